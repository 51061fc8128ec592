/*
 * Covers the back key and the interstitial caps. Pressing back shows a box whose positive, neutral
 * and negative buttons open the store for a review, just leave, or open the channel; in each case
 * the activity finishes. Once a review has been given, the box does not come back on a later
 * launch. A pause while the box is up ends that key press. Repeated clicks on the reader and
 * search pages raise main's ad counters only up to fixed values.
 */
package ir.nortalia.pedic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class BackKeyAndAdsTest extends AppTestBase {
	/** Presses back and answers the review box with the button; returns the activity started. */
	private Intent back(int button) throws Exception {
		launchAndAnswer();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// onKeyDown has already returned with the box still open, so the press is posted and runs
		// on the next idle.
		pressWhenShown(button);
		idle();
		assertEquals("خروج", answeredTitle.toString());
		assertTrue(activity.isFinishing());
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void reviewOpensTheStoreForEditingAndIsNotAskedAgain() throws Exception {
		Intent store = back(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_EDIT, store.getAction());
		assertEquals("bazaar://details?id=ir.nortalia.pedic", store.getDataString());

		// A fresh launch after the review: back must finish at once, with no new dialog.
		launch();
		int shown = ShadowDialog.getShownDialogs().size();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void notNowJustLeaves() throws Exception {
		assertNull(back(DialogInterface.BUTTON_NEUTRAL));
	}

	@Test
	public void ourChannelOpensTelegram() throws Exception {
		assertEquals("tg://resolve?domain=sample_channel", back(DialogInterface.BUTTON_NEGATIVE).getDataString());
	}

	@Test
	public void pauseWhileTheReviewBoxIsShownEndsTheKeyPress() throws Exception {
		launchAndAnswer();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The pause runs from the looper while the box is up; after resume, the activity must
		// still be running with nothing started, and a second back press must bring the box up
		// again.
		BA.handler.post(() -> controller.pause());
		idle();
		controller.resume();
		idle();
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pressWhenShown(DialogInterface.BUTTON_NEUTRAL);
		idle();
		assertEquals("خروج", answeredTitle.toString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void interstitialsStopAtTheCaps() throws Exception {
		launchAndAnswer();
		for (int i = 0; i < 5; i++)
			click(activity._lblread);
		// After five reader clicks _iadmax stands at 3, and three copy clicks raise it only to 4,
		// so not every click counts.
		assertEquals(3, main._iadmax);
		for (int i = 0; i < 3; i++)
			click(activity._lblcopy);
		assertEquals(4, main._iadmax);

		activity._edittext1.setText("b");
		// The search results appearing is what shows the second interstitial, which already brings
		// _iadmax2 to 1 before any clear click.
		idleUntil(() -> activity._sc1.getPanel().getSize() > 0);
		assertEquals(1, main._iadmax2);
		click(activity._lblclear2);
		assertEquals("the edit box's show used the ad up", 1, main._iadmax2);
		click(activity._lblclear2);
		click(activity._lblclear2);
		assertEquals(2, main._iadmax2);
	}
}
