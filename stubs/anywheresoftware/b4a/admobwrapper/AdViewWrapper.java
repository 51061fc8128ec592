// Ad service stand-in, not an ad SDK: the banner is a plain "Ad" placeholder, and an interstitial
// is ready after LoadAd until Show uses it up, showing nothing.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";

	protected TextView createView(Context context) {
		TextView t = new TextView(context);
		t.setText("Ad");
		t.setGravity(Gravity.CENTER);
		t.setTextColor(0xFFFFFFFF);
		t.setBackgroundColor(0xFF5D4037);
		return t;
	}

	/**
	 * adUnitId and adSize are ignored here, unlike AdMob, which requests an ad of that unit and
	 * size.
	 */
	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		Initialize(ba, eventName);
	}

	/** The placeholder is there at once: raises eventName_receivead. */
	public void LoadAd() {
		ba.raiseEventFromUI(getObject(), eventName + "_receivead");
	}

	public static class InterstitialAdWrapper {
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
		}
	}
}
