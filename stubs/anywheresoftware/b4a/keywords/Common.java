// Stand-in for the B4A runtime's Common keywords that this app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.sqrt((double) Width * Width + (double) Height * Height) / (160 * Scale);
		}
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static int Asc(char c) {
		return c;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** A box whose pressed button goes to result[0]. */
	private static AlertDialog dialog(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, final int[] result) {
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		Activity a = ba.showingActivity();
		AlertDialog.Builder b = new AlertDialog.Builder(a != null ? a : ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		return b.create();
	}

	/** Modal: returns once the user closes the box. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Modal: returns the button pressed (DialogResponse), CANCEL when the box is closed otherwise. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		// The icon argument is ignored in this stub, unlike B4A, which shows it in the box.
		final int[] result = {DialogResponse.CANCEL};
		Msgbox.showModal(dialog(ba, message, title, positive, cancel, negative, result));
		return result[0];
	}

	/** Shows the box and returns at once; the answer comes as msgbox_result(result) from the returned sender. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final Object sender = new Object();
		final int[] result = {DialogResponse.CANCEL};
		AlertDialog d = dialog(ba, message, title, positive, cancel, negative, result);
		d.setCancelable(cancelable);
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				ba.raiseEventFromUI(sender, "msgbox_result", result[0]);
			}
		});
		d.show();
		return sender;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts from the activity that is showing, else from the application as a new task. */
	public static void StartActivity(BA ba, Object intent) {
		Intent i = (Intent) intent;
		Context c = ba.showingActivity();
		if (c == null) {
			c = BA.applicationContext;
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
		ba.waitFor(event, sub, senderFilter);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}
}
