// Part of the B4A runtime stand-in (see BA.java): the keywords the app's modules call.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return Pattern.compile(pattern).split(text);
		}
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static double Floor(double number) {
		return Math.floor(number);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/** Starts the service whose class is given. */
	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	/** B4A lets queued UI messages run here; every event of this replacement already runs from the main looper's queue. */
	public static void DoEvents() {
	}

	/** Hides the dialog that ProgressDialogShow opens; this app opens none, so there is none to hide. */
	public static void ProgressDialogHide() {
	}
}
