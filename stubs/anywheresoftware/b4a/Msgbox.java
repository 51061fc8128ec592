// Stand-in for the B4A runtime's Msgbox: shows a dialog modally and closes the open one on pause;
// a box closed by the pause ends the sub that showed it.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog open, closedByPause;

	/** Thrown from the modal call whose box the pause closed; BA ends that event with no result. */
	public static class ClosedByPause extends RuntimeException {
	}

	public static void dismiss(boolean addToWaitingList) {
		if (open != null) {
			isDismissing = true;
			closedByPause = open;
			open.dismiss();
		}
	}

	/**
	 * Shows the dialog and runs the main thread's messages until it is dismissed; throws
	 * ClosedByPause if the pause dismissed it.
	 */
	public static void showModal(Dialog dialog) {
		final boolean[] closed = {false};
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				closed[0] = true;
			}
		});
		open = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0]) {
				Message m = (Message) next.invoke(Looper.myQueue());
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			open = null;
		}
		if (closedByPause == dialog) {
			closedByPause = null;
			throw new ClosedByPause();
		}
	}
}
