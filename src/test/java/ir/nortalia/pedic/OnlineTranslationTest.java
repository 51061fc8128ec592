/*
 * Starts a local HTTP translation server on a free port and points the app at it through the
 * hitextranslator.base system property. It then translates both ways on the online page: English
 * in gives the Persian reply, Persian in gives English, and the speak, copy and clear controls act
 * on the result. The finally block stops the server and clears the property, so no other test
 * reaches it.
 */
package ir.nortalia.pedic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.translator.hitexroid.TranslationServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class OnlineTranslationTest extends AppTestBase {
	private void translate(String text) throws Exception {
		activity._edittext2.setText(text);
		click(activity._lblsearch);
		// The reply arrives later, so this waits until the result label has text; clear the label
		// before a second call, or the wait ends at once on the old result.
		idleUntil(() -> activity._lblonline.getText().length() > 0);
	}

	@Test
	public void translatesBothWaysThroughTheServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the server's address.
		HttpServer server = TranslationServer.start(0);
		System.setProperty("hitextranslator.base", "http://127.0.0.1:" + server.getAddress().getPort());
		try {
			launchAndAnswer();
			// The search button is hidden before any text is entered.
			assertNotEquals(View.VISIBLE, activity._lblsearch.getObject().getVisibility());
			translate("Hello world");
			assertEquals(View.VISIBLE, activity._voiceonline.getObject().getVisibility());
			assertEquals("سلام جهان", activity._lblonline.getText());
			assertEquals(View.VISIBLE, activity._lblc.getObject().getVisibility());
			assertTrue(activity._lblonline.getHeight() > 0);
			click(activity._voiceonline);
			// The speak button reads the English side: here the source text, and after the Persian
			// query below, the translation.
			assertEquals("Hello world", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
			click(activity._lblc);
			ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
			assertEquals("سلام جهان", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
			assertEquals("ترجمه کپی شد.", ShadowToast.getTextOfLatestToast());

			click(activity._lblclear2);
			assertEquals("", activity._edittext2.getText());
			assertEquals("", activity._lblonline.getText());
			assertNotEquals(View.VISIBLE, activity._lblc.getObject().getVisibility());
			assertNotEquals(View.VISIBLE, activity._lblsearch.getObject().getVisibility());

			translate("کتاب خوب");
			assertEquals("book good", activity._lblonline.getText());
			click(activity._voiceonline);
			assertEquals("book good", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		} finally {
			server.stop(0);
			System.clearProperty("hitextranslator.base");
		}
	}
}
