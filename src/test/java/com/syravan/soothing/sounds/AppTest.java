/*
 * Runs the app under Robolectric and checks the playback service choinhac through its static subs
 * and fields. Each test resets the modules' statics, registers three 125.6-second tracks, creates
 * main so that both services get created, and sets the client id. Tests move time forward by
 * idling the main looper, which delivers the player's prepared and completion callbacks and the
 * timer's ticks. They then read the results from the player's shadow, the looper's scheduler and
 * the B4A log tag.
 */
package com.syravan.soothing.sounds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static final String RAIN = "Rain;;;;http://sounds.test/rain", SEA = "Sea;;;;http://sounds.test/sea", WIND = "Wind;;;;http://sounds.test/wind";
	final Application app = RuntimeEnvironment.getApplication();
	main activity;
	ServiceController<choinhac> player;

	@Before
	public void startApp() throws Exception {
		// the app's statics outlive a test under Robolectric
		main.processBA = choinhac.processBA = phathiengoidien.processBA = taive.processBA = null;
		// Puts choinhac's globals back to their starting values, because main's once-per-process
		// flag may still be set from an earlier test and would skip them.
		choinhac._process_globals();
		for (String track : new String[] {"rain", "sea", "wind"})
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://sounds.test/" + track + "?client_id=id7"), new MediaInfo(125600, 0));
		activity = Robolectric.buildActivity(main.class).setup().get();
		player = runStartedServices();
		// Set after startup, so that no run of the process globals during creation can overwrite
		// it.
		main._maid = "id7";
	}

	/** Hands each service that the app started to Robolectric, as Android would; returns choinhac's. */
	@SuppressWarnings("unchecked")
	ServiceController<choinhac> runStartedServices() throws Exception {
		ServiceController<choinhac> first = null;
		// Keeps taking queued start intents until none is left, so a service that starts another
		// one while it is created or started is handed over as well.
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null;) {
			ServiceController<?> c = Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create().startCommand(0, 1);
			if (first == null && c.get() instanceof choinhac)
				first = (ServiceController<choinhac>) c;
		}
		return first;
	}

	static void idle(long ms) {
		// Advances the looper clock by ms and runs every task that falls due by then; idle(0) runs
		// only what is due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static ShadowMediaPlayer media() {
		return shadowOf(choinhac._mediaplayer1.getObject());
	}

	static boolean timerTicksIn1s() {
		// True only when the next task on the main looper is one second away, which the tests take
		// to mean the 1000 ms timer is armed.
		return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() == SystemClock.uptimeMillis() + 1000;
	}

	static boolean logged(String message) {
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(message));
	}

	@Test
	public void startsTheAppAndBothServices() {
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof AbsoluteLayout);
		assertTrue(logged("** Service (choinhac) Create **"));
		assertTrue(logged("** Service (phathiengoidien) Create **"));
		assertEquals(State.IDLE, media().getState());
		assertTrue(timerTicksIn1s());
	}

	@Test
	public void relaysABroadcastToChoinhacWithTheOriginalIntent() throws Exception {
		app.sendBroadcast(new Intent("relay.test").setClass(app, choinhac.choinhac_BR.class));
		idle(0);
		// peek leaves the intent in the queue, so runStartedServices below still delivers it.
		Intent start = shadowOf(app).peekNextStartedService();
		assertEquals("relay.test", ((Intent) start.getParcelableExtra("b4a_internal_intent")).getAction());
		ShadowLog.clear();
		runStartedServices();
		assertTrue(logged("** Service (choinhac) Start **"));
	}

	@Test
	public void destroyStopsThePlayerAndTheTimer() throws Exception {
		choinhac._choi(RAIN);
		idle(0);
		player.destroy();
		assertEquals(State.STOPPED, media().getState());
		// A zero time means nothing at all is scheduled on the main looper, so the timer is gone.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void playsAnEntryFromItsUrlWithTheClientId() throws Exception {
		choinhac._choi(RAIN);
		assertEquals("Rain", choinhac._tieude);
		// The source is set at once, but playback begins only after idle(0) delivers the prepared
		// callback.
		assertEquals(DataSource.toDataSource("http://sounds.test/rain?client_id=id7"), media().getDataSource());
		idle(0);
		assertEquals(State.STARTED, media().getState());
		assertTrue(timerTicksIn1s());
		// With no separator the split yields a single part, so reading the url part throws.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> choinhac._choi("no separator"));
	}

	@Test
	public void pausesResumesSeeksSetsVolumeAndStops() throws Exception {
		choinhac._choi(RAIN);
		idle(0);
		choinhac._dungbai();
		assertEquals(State.PAUSED, media().getState());
		choinhac._chaybai();
		assertEquals(State.STARTED, media().getState());
		choinhac._dungbai();
		// Seeks to 50 percent of 125600 ms, which is 62800 ms, and playback is running again after
		// the idle.
		choinhac._chinhgiatri(50);
		idle(0);
		assertEquals(62800, choinhac._mediaplayer1.getPosition());
		assertEquals(State.STARTED, media().getState());
		choinhac._chinhvolume(40);
		assertEquals(0.4f, media().getLeftVolume(), 1e-6);
		assertEquals(0.4f, media().getRightVolume(), 1e-6);
		choinhac._huybai();
		assertEquals(State.STOPPED, media().getState());
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void movesThroughThePlaylistWithinItsEnds() throws Exception {
		choinhac._mangbai.getObject().add(RAIN);
		choinhac._mangbai.getObject().add(SEA);
		choinhac._mangbai.getObject().add(WIND);
		// Index 0 has no entry before it, so the index stays 0; the three calls to _nextbai below
		// stop at the last index, 2.
		choinhac._truocbai();
		assertEquals(0, choinhac._vitri);
		choinhac._nextbai();
		choinhac._nextbai();
		choinhac._nextbai();
		assertEquals(2, choinhac._vitri);
		assertEquals("Wind", choinhac._tieude);
		choinhac._truocbai();
		assertEquals(1, choinhac._vitri);
		assertEquals("Sea", choinhac._tieude);
		idle(0);
		// Playing Sea to its end raises the completion event, which moves on to Wind and starts
		// it.
		idle(125600);
		assertEquals("Wind", choinhac._tieude);
		assertEquals(State.STARTED, media().getState());
	}

	@Test
	public void eachTickWhilePlayingSetsTheProgress() throws Exception {
		choinhac._choi(RAIN);
		idle(0);
		idle(60000);
		// 60000 of 125600 ms is 47.8 percent and is kept as 47. The 125.6 s length shows as 2:06,
		// and 59600 ms shows as 1:00, so seconds are rounded.
		assertEquals(47, choinhac._progress);
		assertEquals("Time: 1:00 / 2:06", choinhac._timetext);
		assertEquals("1:00", choinhac._converttotimeformat(59600));
	}

	@Test
	public void takesTheTextBetweenTheFirstMarkerAndTheNextSecondOne() throws Exception {
		assertEquals("x", choinhac._laychuoigiua2("<a>x</a><a>y</a>", "<a>", "</a>"));
		// The first ] comes before the [, so the end marker is searched for only after the start
		// marker: from index 3 to the ] at index 5.
		assertEquals("c", choinhac._laychuoigiua2("b]a[c]d]", "[", "]"));
	}

	static Intent phoneState() {
		return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
	}

	@Test
	public void aPhoneStateChangePausesPlaybackAndTheTimer() throws Exception {
		choinhac._choi(RAIN);
		idle(0);
		app.sendBroadcast(phoneState());
		idle(0);
		assertEquals(State.PAUSED, media().getState());
		choinhac._chaybai();
		// Two seconds after resuming, the time text is still empty, so no tick has written it
		// since the phone state change.
		idle(2000);
		assertEquals("", choinhac._timetext);
	}

	@Test
	public void aPhoneStateChangeWhileNothingPlaysChangesNothing() throws Exception {
		choinhac._choi(RAIN);
		idle(0);
		choinhac._dungbai();
		app.sendBroadcast(phoneState());
		idle(0);
		// The player was already paused, so the state change leaves it paused, and a tick still
		// writes 0:01 one second after resuming.
		assertEquals(State.PAUSED, media().getState());
		choinhac._chaybai();
		idle(1000);
		assertEquals("Time: 0:01 / 2:06", choinhac._timetext);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-hdpi")
	public void placesTheDownloadScreensViews() {
		// taive is built on its own, so its own onCreate runs the process globals and loads
		// frmdownload without main.
		View root = Robolectric.buildActivity(taive.class).setup().get().findViewById(android.R.id.content);
		// 720 x 1200 px at density 1.5: scaleAll's factor is 1 + 0.3 * (1920 / 1200 - 1) = 1.18
		assertPlaced(root, "cmdtaive", 7, 1044, 177, 88);
		assertPlaced(root, "cmdback", 535, 1044, 177, 88);
		assertPlaced(root, "txttenfile", 15, 159, 690, 88);
		assertPlaced(root, "label1", 183, 70, 354, 70);
		assertPlaced(root, "progressbar1", 95, 354, 531, 35);
		assertPlaced(root, "cmdhuybo", 272, 1044, 177, 88);
	}

	void assertPlaced(View root, String name, int left, int top, int width, int height) {
		// Finds the view by its resource entry name and compares all four layout values as one
		// string, so a failure names the view and shows every value.
		AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) root.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName())).getLayoutParams();
		assertEquals(name, left + "," + top + "," + width + "," + height, p.x + "," + p.y + "," + p.width + "," + p.height);
	}
}
