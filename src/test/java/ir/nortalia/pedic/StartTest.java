/*
 * Launches main fresh and checks the first-run state: the speech-engine box, whose positive button
 * opens that engine's store page; the four tabs and the page that is shown; the preloaded
 * interstitials; the copied database; and the geometry that the layout derives from the screen
 * size. A relaunch after destroy must show no new dialog.
 */
package ir.nortalia.pedic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {
	@Test
	public void startBuildsTheTabsAndAsksForTheSpeechEngineOnce() throws Exception {
		launch();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("انجین تلفظ", shadowOf(dialog).getTitle().toString());
		press(DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("bazaar://details?id=com.google.android.tts", store.getDataString());
		assertEquals(0xFFB2DFDB, ((ColorDrawable) activity._edtread.getObject().getBackground()).getColor());

		List tabs = mycode._getalltablabels(activity.activityBA, activity._tabstrip1);
		assertEquals(4, tabs.getSize());
		assertEquals("آفلاین", ((TextView) tabs.Get(3)).getText().toString());
		// The row that holds the tab labels is 38 dip high.
		assertEquals(Common.DipToCurrent(38), ((View) ((TextView) tabs.Get(0)).getParent().getParent()).getHeight());
		assertTrue(activity._edittext1.getObject().isShown());
		assertFalse(activity._edtread.getObject().isShown());
		assertTrue("page 3 selected, so both interstitials are preloaded", activity._iad.getReady() && activity._iad2.getReady());
		assertTrue(new File(activity.getFilesDir(), "t1_db.db").exists() && main._sql2.IsInitialized());
		ViewGroup root = activity.activityBA.vg;
		assertEquals(root.getHeight(), activity._bannerad.getTop() + activity._bannerad.getHeight());
		assertEquals(root.getChildAt(root.getChildCount() - 1), activity._bannerad.getObject());

		// Second to last in the root comes a gradient view at 38 dip from the top, just under the
		// tab row.
		View shadow = root.getChildAt(root.getChildCount() - 2);
		assertTrue(shadow.getBackground() instanceof GradientDrawable);
		assertEquals(Common.DipToCurrent(38), shadow.getTop());
		int pageWidth = ((View) activity._edittext1.getObject().getParent()).getWidth();
		// The page height is taken as the tab strip's height less its 38-dip tab row. For example,
		// at density 1, if width plus that height is 900, autoScale is 1 + 0.3 × (900 / 750 − 1) =
		// 1.06, so the 262-dip box is expected at (int) 277.72 = 277 px.
		double autoScale = 1 + 0.3 * ((pageWidth + activity._tabstrip1.getHeight() - Common.DipToCurrent(38)) / (750d * Common.Density) - 1);
		assertEquals((int) (Common.DipToCurrent(262) * autoScale), activity._edittext1.getWidth());
		assertEquals((int) (0.85 * pageWidth), activity._lblclear.getLeft());
		// The paste label sits below the read label by 2% of that same page height.
		assertEquals(activity._lblread.getTop() + activity._lblread.getHeight() + (int) (0.02 * (activity._tabstrip1.getHeight() - Common.DipToCurrent(38))), activity._lblpaste.getTop());

		controller.pause().stop().destroy();
		int shown = ShadowDialog.getShownDialogs().size();
		// Although launch resets the statics, no dialog is shown again, so the first answer is
		// kept somewhere other than those fields.
		launch();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertEquals(0xFFB2DFDB, ((ColorDrawable) activity._edtread.getObject().getBackground()).getColor());
	}
}
