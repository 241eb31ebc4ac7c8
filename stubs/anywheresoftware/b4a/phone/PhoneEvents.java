// Part of the B4A runtime stand-in (see BA.java).
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

/** Listens for phone-state broadcasts and raises "<event>_phonestatechanged(state, number, intent)". */
public class PhoneEvents {
	private BroadcastReceiver receiver;

	public void InitializeWithPhoneState(final BA ba, String eventName, Phone.PhoneId phoneId) {
		final String event = eventName.toLowerCase() + "_phonestatechanged";
		BA.applicationContext.registerReceiver(receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				IntentWrapper iw = new IntentWrapper();
				iw.setObject(intent);
				ba.raiseEvent(PhoneEvents.this, event, intent.getStringExtra(TelephonyManager.EXTRA_STATE),
						intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER), iw);
			}
		}, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
	}

	/** Stops the events that InitializeWithPhoneState started. */
	public void StopListening() {
		if (receiver != null)
			BA.applicationContext.unregisterReceiver(receiver);
		receiver = null;
	}
}
