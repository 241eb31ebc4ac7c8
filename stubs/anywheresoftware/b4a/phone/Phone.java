// Part of the B4A runtime stand-in (see BA.java).
package anywheresoftware.b4a.phone;

public class Phone {
	/** The phone's identity; phathiengoidien only constructs one and hands it to PhoneEvents. */
	public static class PhoneId {
	}
}
