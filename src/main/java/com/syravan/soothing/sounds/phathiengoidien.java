/*
 * Android service that, through the B4A runtime, listens for phone state changes and pauses
 * _choinhac's _mediaplayer1 when one arrives. onCreate sets up the shared processBA and raises
 * service_create, which starts PhoneEvents listening. Each start goes through handleStart,
 * phathiengoidien_BR forwards broadcasts into the service, and service_destroy stops listening.
 */
package com.syravan.soothing.sounds;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;

public class phathiengoidien extends  Service {
	static phathiengoidien mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

	public static Class<?> getObject() {
		return phathiengoidien.class;
	}
	
    @Override
	public void onCreate() {
    	mostCurrent = this;
        // processBA is static, so only the first creation in a process builds it, runs main's
        // process globals and caches the subs; later creations reuse it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.syravan.soothing.sounds", "com.syravan.soothing.sounds.phathiengoidien");
			try {
                // Found by reflection from the package name at run time; any failure is rethrown
                // unchecked, which aborts onCreate.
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
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.syravan.soothing.sounds.phathiengoidien", processBA, _service);
		}
		BA.LogInfo("** Service (phathiengoidien) Create **");
		processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }

		@Override
	public void onStart(Intent intent, int startId) {
		handleStart(intent);
	}

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
	   handleStart(intent);
	   processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
	   // With START_NOT_STICKY, Android does not recreate the service after its process is killed
	   // unless new start intents are pending.
	   return Service.START_NOT_STICKY;
	} 
    
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (phathiengoidien) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub with a parameter gets the wrapped intent: the broadcast that
    		// phathiengoidien_BR stored under b4a_internal_intent if present, otherwise the start
    		// intent. A null intent leaves the wrapper empty.
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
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
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (phathiengoidien) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // The service reference is cleared only after service_destroy has been raised, so that
        // handler still runs while it is set.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
public static PhoneEvents _pe = null;
public static Phone.PhoneId _phonenumber = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.syravan.soothing.sounds.main _main = null;
public com.syravan.soothing.sounds.taive _taive = null;
public com.syravan.soothing.sounds.downloadservice _downloadservice = null;
public com.syravan.soothing.sounds.choinhac _choinhac = null;
public com.syravan.soothing.sounds.httputils2service_new _httputils2service_new = null;
public static class phathiengoidien_BR extends BroadcastReceiver {

		@Override
	public void onReceive(Context context, Intent intent) {
	   // The received intent travels as an extra rather than being started directly, so
	   // handleStart can recover it.
	   Intent in = new Intent(context, phathiengoidien.class);
		   if (intent != null)
			   in.putExtra("b4a_internal_intent", intent);
	   context.startService(in);
		}
	}
	/**
	 * Raised by _pe under the "PE" prefix. state and PhoneNumber are never read, and _timer1 is
	 * disabled together with the pause.
	 */
	public static String  _pe_phonestatechanged(String state,String PhoneNumber,anywheresoftware.b4a.objects.IntentWrapper intent) throws Exception{
// Pause playback when the phone state changes
if (mostCurrent._choinhac._mediaplayer1.IsPlaying()) { 
mostCurrent._choinhac._mediaplayer1.Pause();
mostCurrent._choinhac._timer1.setEnabled(false);
 };
return "";
}
public static String  _process_globals() throws Exception{
_pe = new PhoneEvents();
_phonenumber = new Phone.PhoneId();
return "";
}
public static String  _service_create() throws Exception{
// Needs _process_globals to have created _pe and _phonenumber first; "PE" is the prefix that
// routes phone state events to _pe_phonestatechanged.
_pe.InitializeWithPhoneState(processBA,"PE",_phonenumber);
return "";
}
public static String  _service_destroy() throws Exception{
_pe.StopListening();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
