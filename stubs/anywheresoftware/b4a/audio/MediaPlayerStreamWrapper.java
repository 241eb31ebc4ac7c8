// Part of the B4A runtime stand-in (see BA.java).
package anywheresoftware.b4a.audio;

import java.io.IOException;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Plays a stream on android.media.MediaPlayer; raises "<event>_streamready" and "<event>_complete". */
public class MediaPlayerStreamWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase();
		MediaPlayer mp = new MediaPlayer();
		mp.setOnPreparedListener(p -> ba.raiseEvent(this, event + "_streamready"));
		mp.setOnCompletionListener(p -> ba.raiseEvent(this, event + "_complete"));
		setObject(mp);
	}

	/** Starts loading the stream; "<event>_streamready" follows when it can play. */
	public void Load(BA ba, String url) throws IOException {
		getObject().reset();
		getObject().setDataSource(url);
		getObject().prepareAsync();
	}

	public void Play() { getObject().start(); }
	public void Pause() { getObject().pause(); }
	public void Stop() { getObject().stop(); }
	public boolean IsPlaying() { return getObject().isPlaying(); }
	public int getDuration() { return getObject().getDuration(); }
	public int getPosition() { return getObject().getCurrentPosition(); }
	public void setPosition(int position) { getObject().seekTo(position); }
	public void SetVolume(float left, float right) { getObject().setVolume(left, right); }
}
