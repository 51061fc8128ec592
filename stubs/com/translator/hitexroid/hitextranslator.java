// Replacement of the hitextranslator library: asks the web translation endpoint off the main
// thread and raises eventName_googletranslate(translated). The endpoint's base is the system
// property hitextranslator.base (default: Google's public endpoint).
package com.translator.hitexroid;

import android.util.Log;

import anywheresoftware.b4a.BA;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class hitextranslator {
	private BA ba;
	private String eventName;

	public String _initialize(BA ba, Object module, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return "";
	}

	public String _googletranslate(final String from, final String to, final String text) throws Exception {
		final String url = System.getProperty("hitextranslator.base", "https://translate.googleapis.com")
				+ "/translate_a/single?client=gtx&sl=" + from + "&tl=" + to + "&dt=t&q=" + URLEncoder.encode(text, "UTF-8");
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					byte[] body;
					try (InputStream in = c.getInputStream()) {
						body = in.readAllBytes();
					}
					JSONArray segments = new JSONArray(new String(body, "UTF-8")).getJSONArray(0);
					StringBuilder translated = new StringBuilder();
					for (int i = 0; i < segments.length(); i++)
						translated.append(segments.getJSONArray(i).getString(0));
					ba.raiseEventFromDifferentThread(hitextranslator.this, null, 0, eventName + "_googletranslate", false, new Object[] {translated.toString()});
				} catch (Exception e) {
					Log.e("B4A", "translation failed", e);
				}
			}
		}).start();
		return "";
	}
}
