// Part of the B4A runtime stand-in (see BA.java): used only as a field type.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
