/*
 * Base for the app's Robolectric tests. launch resets main's statics as a fresh process has them,
 * builds and resumes the activity, then runs the main looper briefly so that posted events fire.
 * Every click or press is likewise followed by an idle pass. pressWhenShown answers a modal box by
 * posting its click ahead of time, because the modal call runs the looper itself and does not
 * return until the box closes.
 */
package ir.nortalia.pedic;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts main as Android does, with the process's statics as a new process has them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected ActivityController<main> controller;
	protected main activity;

	protected main launch() throws Exception {
		// Each launch, including a second one within a test, starts from these static values, so
		// state left by an earlier activity does not carry over.
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		main.afterFirstLayout = false;
		// processGlobalsRun is private, hence the reflective write.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	/** Starts main and answers the first-run speech-engine dialog with "no". */
	protected main launchAndAnswer() throws Exception {
		launch();
		press(DialogInterface.BUTTON_NEGATIVE);
		return activity;
	}

	protected static void idle() {
		// Runs the tasks that fall due within the next 50 ms of the paused main looper's clock,
		// moving the clock on by that much.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** Runs the main looper until the condition holds, for five seconds at most. */
	protected static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// 500 passes of a 10 ms real sleep, each followed by a looper pass, give the five-second
		// bound; the sleep gives work off the main thread, such as a server reply, time to finish.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
	}

	protected static void press(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		idle();
	}

	/** The title of the dialog that pressWhenShown answered. */
	protected CharSequence answeredTitle;

	/** Presses the button of the next dialog that a modal call shows, once it is shown. */
	protected void pressWhenShown(final int button) {
		// Posted to the main looper, this runs from inside Msgbox.showModal's own message loop
		// once the modal call has shown its box, because that loop dispatches queued messages.
		BA.handler.post(new Runnable() {
			public void run() {
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				answeredTitle = shadowOf(dialog).getTitle();
				dialog.getButton(button).performClick();
			}
		});
	}

	protected static void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		((View) view.getObject()).performClick();
		idle();
	}
}
