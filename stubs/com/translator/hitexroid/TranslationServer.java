// Stand-in translation server, not Google's: answers GET /translate_a/single?sl=&tl=&q= in the
// web endpoint's JSON shape, translating word by word from sl (en or fa) with a small
// English-Persian table and leaving unknown words as they are. Run: java com.translator.hitexroid.TranslationServer PORT
package com.translator.hitexroid;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslationServer {
	private static final String[] WORDS = {"hello", "سلام", "world", "جهان", "good", "خوب", "morning", "صبح",
			"night", "شب", "book", "کتاب", "water", "آب", "house", "خانه", "friend", "دوست", "this", "این",
			"is", "است", "big", "بزرگ", "small", "کوچک", "day", "روز"};

	public static HttpServer start(int port) throws Exception {
		final Map<String, String> enFa = new HashMap<String, String>(), faEn = new HashMap<String, String>();
		for (int i = 0; i < WORDS.length; i += 2) {
			enFa.put(WORDS[i], WORDS[i + 1]);
			faEn.put(WORDS[i + 1], WORDS[i]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/translate_a/single", exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
			// The table is picked from sl alone and tl is never read, so any sl other than en is
			// treated as Persian into English, unlike the web endpoint, which translates into the
			// language tl names.
			Map<String, String> table = "en".equals(query.get("sl")) ? enFa : faEn;
			String[] words = query.get("q").trim().split("\\s+");
			StringBuilder json = new StringBuilder("[[");
			for (int i = 0; i < words.length; i++) {
				String word = table.getOrDefault(words[i].toLowerCase(), words[i]);
				json.append(i > 0 ? "," : "").append('[').append(quote(i < words.length - 1 ? word + " " : word))
						.append(',').append(quote(words[i])).append(']');
			}
			byte[] body = json.append("],null,").append(quote(query.get("sl"))).append(']').toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
	}
}
