/*
 * Checks the offline dictionary page. Text appended to the search box fills the scroll panel with
 * one entry per match from the database that the radio buttons pick; each entry holds the word,
 * its translation, and speak and copy icons. Results arrive later, so type waits on the looper
 * until entries appear. The tests trace prefix matches, the fallback to matches that merely
 * contain the text, that only the last of two quick searches is listed, how entries stack, and
 * switching databases.
 */
package ir.nortalia.pedic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class OfflineSearchTest extends AppTestBase {
	private ViewGroup list() {
		// The panel inside the scroll view, with one child view per listed entry.
		return activity._sc1.getPanel().getObject();
	}

	/** The two texts of each listed entry, top then bottom. */
	private java.util.List<String> listed() {
		java.util.List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list().getChildCount(); i++) {
			ViewGroup entry = (ViewGroup) list().getChildAt(i);
			// Children 0 and 1 of an entry are its top and bottom labels; children 2 and 3, used
			// further down, are the speak and copy icons.
			texts.add(((TextView) entry.getChildAt(0)).getText() + "|" + ((TextView) entry.getChildAt(1)).getText());
		}
		return texts;
	}

	private void type(String text) throws InterruptedException {
		// Appends to the text already there, so type("B") followed by type("o") searches for Bo.
		activity._edittext1.getObject().append(text);
		// Waits only until some entry exists, so when older entries are still listed the wait ends
		// at once; a caller who needs fresh results clears the list first.
		idleUntil(() -> list().getChildCount() > 0);
	}

	@Test
	public void typingListsTheMatchesOfTheCheckedDatabase() throws Exception {
		launchAndAnswer();
		type("B");
		type("o");
		assertEquals(java.util.Arrays.asList("book|کتاب"), listed());
		assertEquals(View.VISIBLE, activity._lblclear.getObject().getVisibility());

		click(activity._lblclear);
		assertEquals("", activity._edittext1.getText());
		assertEquals(0, list().getChildCount());
		assertNotEquals(View.VISIBLE, activity._lblclear.getObject().getVisibility());
		type("o");
		assertEquals("no word starts with o, so those that hold it", java.util.Arrays.asList("book|کتاب", "house|خانه"), listed());
		click(activity._lblclear);
		activity._edittext1.getObject().append("s");
		type("u");
		// Typing s then u quickly starts two searches; the extra 300 ms and the idle pass let any
		// late result land before the list is checked.
		Thread.sleep(300);
		idle();
		assertEquals("only the last of two quick searches lists", java.util.Arrays.asList("sun|خورشید"), listed());
		click(activity._lblclear);

		type("ک");
		assertEquals(java.util.Arrays.asList("کتاب|book", "کوچک|small"), listed());
		AbsoluteLayout.LayoutParams first = (AbsoluteLayout.LayoutParams) list().getChildAt(0).getLayoutParams();
		AbsoluteLayout.LayoutParams second = (AbsoluteLayout.LayoutParams) list().getChildAt(1).getLayoutParams();
		// Each entry sits one dip below the bottom of the entry before it.
		assertEquals(first.y + first.height + Common.DipToCurrent(1), second.y);
		activity._rb2.getObject().setChecked(true);
		// Checking rb2 reruns the current search on the other database, and rb1 unchecks as in a
		// radio group.
		idleUntil(() -> listed().size() == 1);
		assertFalse(activity._rb1.getChecked());
		assertEquals(java.util.Arrays.asList("کتابخانه|library"), listed());
	}

	@Test
	public void theIconsOfAnEntrySpeakAndCopyIt() throws Exception {
		launchAndAnswer();
		type("w");
		type("ater");
		ViewGroup entry = (ViewGroup) list().getChildAt(0);
		entry.getChildAt(2).performClick();
		idle();
		assertEquals("water", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		entry.getChildAt(3).performClick();
		idle();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The copy icon puts the word and its translation on two lines.
		assertEquals("water\nآب", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("کپی شد", ShadowToast.getTextOfLatestToast());
	}
}
