/*
 * Checks the app's outside links through Robolectric's record of started activities. The about
 * tab's two labels each start a view intent for a channel address. A missing Telegram app ends in
 * a modal box rather than a started activity. Sharing text wraps a plain-text send intent, aimed
 * at the Telegram package, in a chooser. Each test first launches main and dismisses the first-run
 * dialog, so the only intents checked are those its own calls start.
 */
package ir.nortalia.pedic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class AboutAndShareTest extends AppTestBase {
	/**
	 * Robolectric's shadow of the test application; each getNextStartedActivity call pops the next
	 * intent from its queue of started intents, in order.
	 */
	private static ShadowApplication application() {
		return shadowOf(RuntimeEnvironment.getApplication());
	}

	@Test
	public void theAboutTabOpensTheChannelAndTheAdmin() throws Exception {
		launchAndAnswer();
		click(activity._lblch);
		Intent channel = application().getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, channel.getAction());
		assertEquals("tg://resolve?domain=sample_channel", channel.getDataString());
		click(activity._lblabout);
		assertEquals("tg://resolve?domain=sample_channel_admin", application().getNextStartedActivity().getDataString());
	}

	@Test
	public void withoutTelegramAModalBoxGivesTheMailAddress() throws Exception {
		launchAndAnswer();
		// Makes Robolectric resolve intents, so a start with no matching activity throws
		// ActivityNotFoundException as on a device instead of being recorded.
		application().checkActivities(true);
		// Queued before the call because _telegram shows its box modally and only returns after a
		// button is pressed.
		pressWhenShown(DialogInterface.BUTTON_POSITIVE);
		mycode._telegram(activity.activityBA, "sample_channel");
		assertEquals("شما تلگرام ندارید", answeredTitle.toString());
		assertTrue(Common.LastException(activity.activityBA) instanceof android.content.ActivityNotFoundException);
		assertNull(application().getNextStartedActivity());
	}

	@Test
	public void sharingOffersTelegramTheText() throws Exception {
		launchAndAnswer();
		mycode._sharewithintent(activity.activityBA, "hello");
		Intent chooser = application().getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("org.telegram.messenger", send.getPackage());
		assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));

		// With the activity finishing, no activity is showing, so the store intent is expected to
		// carry FLAG_ACTIVITY_NEW_TASK, which a start from the application context needs.
		activity.finish();
		mycode._openbazaarapp(activity.activityBA, "ir.nortalia.pedic", false);
		Intent store = application().getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, store.getAction());
		assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
