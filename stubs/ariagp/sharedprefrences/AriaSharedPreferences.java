// Stand-in for the AriaSharedPreferences library, over Android's SharedPreferences.
package ariagp.sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class AriaSharedPreferences {
	private SharedPreferences prefs;

	/** An empty name opens the app's default preferences. */
	public void Initialize(String name) {
		Context c = BA.applicationContext;
		prefs = c.getSharedPreferences(name.length() == 0 ? c.getPackageName() + "_preferences" : name, Context.MODE_PRIVATE);
	}

	public boolean GetBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public void SaveBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public int GetInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public void SaveInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}
}
