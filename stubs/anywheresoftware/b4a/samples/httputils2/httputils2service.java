// Stand-in for the B4A HttpUtils2 service module: it has no process globals that this app reads.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	public static String _process_globals() throws Exception {
		return "";
	}
}
