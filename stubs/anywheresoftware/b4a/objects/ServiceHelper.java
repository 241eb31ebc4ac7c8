// Part of the B4A runtime stand-in (see BA.java).
package anywheresoftware.b4a.objects;

import android.app.Service;

/** Per-service helper that B4A's services create; this app asks nothing of it beyond existing. */
public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	/** B4A's process-wide service setup; the services here need none. */
	public static void init() {
	}
}
