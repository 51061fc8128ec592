/*
 * Walks through the text reader page. Paste fills the reader box from the clipboard and aligns
 * English text to the left; read speaks it; copy puts it back on the clipboard over another clip.
 * Clear empties the box and returns it to right alignment, after which read shows a toast instead
 * of speaking.
 */
package ir.nortalia.pedic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class TextReaderTest extends AppTestBase {
	@Test
	public void pasteReadCopyAndClear() throws Exception {
		launchAndAnswer();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("other app", "good morning"));
		click(activity._lblpaste);
		assertEquals("good morning", activity._edtread.getText());
		// The mask keeps only the horizontal part of the gravity.
		assertEquals(Gravity.LEFT, activity._edtread.getObject().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		click(activity._lblread);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals("good morning", shadowOf(tts).getLastSpokenText());

		clipboard.setPrimaryClip(ClipData.newPlainText("other app", "else"));
		click(activity._lblcopy);
		assertEquals("good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("متن کپی شد.", ShadowToast.getTextOfLatestToast());

		click(activity._lblclear1);
		assertEquals("", activity._edtread.getText());
		assertEquals(Gravity.RIGHT, activity._edtread.getObject().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// Cleared so that the null check below proves the read of an empty box spoke nothing.
		shadowOf(tts).clearLastSpokenText();
		click(activity._lblread);
		assertEquals("متنی وجود ندارد.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(tts).getLastSpokenText());
	}
}
