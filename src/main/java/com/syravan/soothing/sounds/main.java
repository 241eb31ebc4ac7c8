package com.syravan.soothing.sounds;

import anywheresoftware.b4a.BA;

/**
 * The launcher activity: runs every module's process globals once, shows layout ds and starts the
 * playback service.
 */
public class main extends android.app.Activity {
    /**
     * The static _activity_create reaches the current activity through this field, so it has to be
     * set before any event is raised.
     */
    static main mostCurrent;
	public static BA processBA;
    private static boolean processGlobalsRun = false;
public static String _maid = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public com.syravan.soothing.sounds.choinhac _choinhac = null;

    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before raiseEvent below, because _activity_create loads its layout into
        // mostCurrent.
        mostCurrent = this;
        // processBA is static and outlives the activity, so isFirst is true only for the first
        // creation in the process.
        boolean isFirst = processBA == null;
        if (isFirst) {
		    processBA = new BA(this, null, null, "com.syravan.soothing.sounds", "com.syravan.soothing.sounds.main");
            processBA.loadHtSubs(this.getClass());
        }
        // Runs before activity_create, so the globals are set before that sub starts the service.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent(null, "activity_create", isFirst);
	}
    /** Both services call this by reflection; the globals of all modules are set up once per process. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            // The flag is set before the subs run, so an exception from one of them is not retried
            // by a later call.
            processGlobalsRun = true;
            try {
                main._process_globals();
                choinhac._process_globals();
                phathiengoidien._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(mostCurrent,"ds");
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._choinhac.getObject());
return "";
}
/**
 * Runs only once per process, so a _maid set after startup is kept when the activity is created
 * again.
 */
public static String  _process_globals() throws Exception{
// client id appended to every stream url by choinhac._choi; set by the caller
_maid = "";
return "";
}
}
