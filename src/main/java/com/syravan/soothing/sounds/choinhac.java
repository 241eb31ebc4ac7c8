/*
 * Runs an Android service that holds one process-wide streaming media player, a one-second timer
 * and a playlist (_mangbai) with a current index (_vitri), all kept in static fields. Android
 * lifecycle callbacks pass into the BA runtime, which raises service_create, service_start and
 * service_destroy; these run the matching static subs below. Playback runs in this order: _choi
 * splits an entry into title and URL, _choibai stops and loads the stream,
 * _mediaplayer1_streamready plays it and enables the timer, and _mediaplayer1_complete advances
 * through _nextbai. _process_globals and _service_create must have run before any playback sub
 * touches the player or timer.
 */
package com.syravan.soothing.sounds;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class choinhac extends android.app.Service {
	/**
	 * Turns any broadcast into a start of this service and puts the original intent in an extra,
	 * which handleStart unwraps.
	 */
	public static class choinhac_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            android.content.Intent in = new android.content.Intent(context, choinhac.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so subs that dereference it (_choi,
     * _service_create) work only while the service exists.
     */
    static choinhac mostCurrent;
	/**
	 * Built once per process by the null check in onCreate, so it outlives restarts of the
	 * service.
	 */
	public static BA processBA;
    private ServiceHelper _service;
public static MediaPlayerStreamWrapper _mediaplayer1 = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Index into _mangbai of the current entry; _nextbai and _truocbai move it only while it stays
 * between 0 and size-1.
 */
public static int _vitri = 0;
public static int _kichthuoc = 0;
public static anywheresoftware.b4a.objects.collections.List _mangbai = null;
public static anywheresoftware.b4a.http.HttpClientWrapper _hc2 = null;
public static int _chedo = 0;
public static int _progress = 0;
public static String _timetext = "";
public static String _linktai = "";
public static String _tieude = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public httputils2service _httputils2service = null;
public com.syravan.soothing.sounds.main _main = null;
public com.syravan.soothing.sounds.taive _taive = null;
public com.syravan.soothing.sounds.downloadservice _downloadservice = null;
public com.syravan.soothing.sounds.httputils2service_new _httputils2service_new = null;
public com.syravan.soothing.sounds.phathiengoidien _phathiengoidien = null;

public static Class<?> getObject() {
		return choinhac.class;
	}
    @Override
	public void onCreate() {
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main's initializeProcessGlobals
        // by reflection and loads the subs; later creations reuse them.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.syravan.soothing.sounds", "com.syravan.soothing.sounds.choinhac");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        if (BA.isShellModeRuntimeCheck(processBA)) 
			processBA.raiseEvent2(null, true, "CREATE", true, "com.syravan.soothing.sounds.choinhac", processBA, _service);
        BA.LogInfo("** Service (choinhac) Create **");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
    }
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With this flag the system does not recreate the service after killing it, so playback
		// state survives only as long as the process.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (choinhac) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // A service_start sub that declares a parameter gets the intent wrapped; one without
            // parameters is raised bare.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    // intents relayed by choinhac_BR carry the original intent as an extra
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject(intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
                }
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

    @Override
	public void onDestroy() {
        BA.LogInfo("** Service (choinhac) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public static String  _chaybai() throws Exception{
_mediaplayer1.Play();
 return "";
}
public static String  _chinhgiatri(int _percent) throws Exception{
double _position = 0;
// seek to the given percentage of the track
_position = _percent/(double)100*_mediaplayer1.getDuration();
_mediaplayer1.setPosition((int)(_position));
if (!_mediaplayer1.IsPlaying()) { 
_mediaplayer1.Play();
 };
return "";
}
public static String  _chinhvolume(int _volume) throws Exception{
// Maps 0..100 onto the player's 0.0..1.0 scale for both channels, so 50 becomes 0.5.
_mediaplayer1.SetVolume((float) (_volume/(double)100),(float) (_volume/(double)100));
return "";
}
public static String  _choi(String _bai) throws Exception{
// entry format: title;;;;stream url
_tieude = anywheresoftware.b4a.keywords.Common.Regex.Split(";;;;",_bai)[0];
// An entry without the separator has no element 1, and this line throws.
_bai = anywheresoftware.b4a.keywords.Common.Regex.Split(";;;;",_bai)[1];
// Needs the service created (mostCurrent); main's _maid is the client id appended to the URL.
_choibai(_bai+"?client_id="+mostCurrent._main._maid);
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static String  _choibai(String _url) throws Exception{
// Stopping first keeps the old track from playing on; Load only starts the stream, and playback
// begins in _mediaplayer1_streamready.
if (_mediaplayer1.IsPlaying()) { 
_mediaplayer1.Stop();};
_mediaplayer1.Load(processBA,_url);
return "";
}
public static String  _converttotimeformat(int _millisec) throws Exception{
int _second = 0;
int _minutes = 0;
// Example: 125600 ms rounds to 126 s, giving 2 minutes and 6 seconds, shown as "2:06".
_second = (int) (anywheresoftware.b4a.keywords.Common.Round(_millisec/(double)1000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor(_second/(double)60));
_second = _second%60;
return anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes,1,0)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_second,2,0);
}
public static String  _dungbai() throws Exception{
_mediaplayer1.Pause();
return "";
}
public static String  _huybai() throws Exception{
_mediaplayer1.Stop();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _laychuoigiua2(String _text,String _chuoi1,String _chuoi2) throws Exception{
// text between the first _chuoi1 and the following _chuoi2
_text = _text.substring(_text.indexOf(_chuoi1),_text.indexOf(_chuoi2,_text.indexOf(_chuoi1))).replace(_chuoi1,"");
return _text;
}
public static String  _mediaplayer1_complete() throws Exception{
// On the last entry _nextbai does nothing, so playback stops at the end of the list.
_nextbai();
return "";
}
public static String  _mediaplayer1_streamready() throws Exception{
// Hides the progress dialog, then starts playing and the timer that updates progress and time
// text.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_mediaplayer1.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _nextbai() throws Exception{
String _bai = "";
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_mangbai.getSize()));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_vitri));
// Advances only when a next entry exists: with size 5 and _vitri 4 nothing happens.
if (_vitri<_mangbai.getSize()-1) { 
_bai = BA.ObjectToString(_mangbai.Get(_vitri+1));
_vitri = _vitri+1;
_choi(_bai);
 };
return "";
}
public static String  _process_globals() throws Exception{
_mediaplayer1 = new MediaPlayerStreamWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_vitri = 0;
_kichthuoc = 0;
_mangbai = new anywheresoftware.b4a.objects.collections.List();
_hc2 = new anywheresoftware.b4a.http.HttpClientWrapper();
_chedo = 0;
_progress = 0;
_timetext = "";
_linktai = "";
_tieude = "";
return "";
}
public static String  _service_create() throws Exception{
_mediaplayer1.Initialize(processBA,"MediaPlayer1");
_timer1.Initialize(processBA,"timer1",1000);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Also starts the phathiengoidien service, through mostCurrent, whenever this service is created.
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._phathiengoidien.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
// Stops the player and the timer, so no tick updates progress after destruction.
_mediaplayer1.Stop();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _timer1_tick() throws Exception{
if (_mediaplayer1.IsPlaying()) { 
// progress in percent and "m:ss / m:ss" label
_progress = (int) (((_mediaplayer1.getPosition()/(double)_mediaplayer1.getDuration())*100));
_timetext = "Time: "+_converttotimeformat(_mediaplayer1.getPosition())+" / "+_converttotimeformat(_mediaplayer1.getDuration());
 };
return "";
}
public static String  _truocbai() throws Exception{
String _bai = "";
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_mangbai.getSize()));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_vitri));
// Steps back only when not on the first entry, so index 0 stays put.
if (_vitri>=1) { 
_bai = BA.ObjectToString(_mangbai.Get(_vitri-1));
_vitri = _vitri-1;
_choi(_bai);
 };
return "";
}
}
