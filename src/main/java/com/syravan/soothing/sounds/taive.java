/*
 * Shows the download screen. onCreate makes one BA per process, which records each sub whose name
 * starts with an underscore, then raises activity_create through that BA; the sub loads
 * frmdownload and runs its designer script.
 */
package com.syravan.soothing.sounds;

import anywheresoftware.b4a.BA;

/** The download screen: shows layout frmdownload. */
public class taive extends android.app.Activity {
    static taive mostCurrent;
	public static BA processBA;
public anywheresoftware.b4a.keywords.Common __c = null;

    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        boolean isFirst = processBA == null;
        if (isFirst) {
		    processBA = new BA(this, null, null, "com.syravan.soothing.sounds", "com.syravan.soothing.sounds.taive");
            processBA.loadHtSubs(this.getClass());
        }
        // This runs here too, so the globals exist even when this screen opens before main; main's
        // flag keeps them to a single run.
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (taive) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent(null, "activity_create", isFirst);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(mostCurrent,"frmdownload");
return "";
}
}
