// Stand-in for the B4A runtime's ServiceHelper.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The starter module has only process globals, so there is no service to wait for. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStart, boolean isService) {
			return true;
		}
	}
}
