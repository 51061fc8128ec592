// Stand-in for the B4A TTS library, over Android's TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

import java.util.Locale;

public class TTS {
	private TextToSpeech tts;

	public void Initialize(BA ba, String eventName) {
		tts = new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			// eventName_Ready is never raised here; B4A's TTS raises it with the result of setting
			// up the engine.
			public void onInit(int status) {
			}
		});
	}

	public void setSpeechRate(float rate) {
		tts.setSpeechRate(rate);
	}

	public boolean SetLanguage(String language, String country) {
		return tts.setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
	}
}
