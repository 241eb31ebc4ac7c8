// Part of the B4A runtime stand-in (see BA.java): choinhac only constructs one and makes no request.
package anywheresoftware.b4a.http;

public class HttpClientWrapper {
}
