// Stand-in for the B4A runtime's File: the assets and the app's internal folder.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static boolean Exists(String dir, String name) {
		// With DirAssets this looks for a relative path on disk, not in the assets, unlike B4A's
		// File.Exists, which looks in the assets.
		return new java.io.File(dir, name).exists();
	}

	public static boolean Delete(String dir, String name) {
		return new java.io.File(dir, name).delete();
	}

	public static void Copy(String dirSource, String source, String dirTarget, String target) throws IOException {
		InputStream in = dirSource.equals(ASSETS) ? BA.applicationContext.getAssets().open(source) : new FileInputStream(new java.io.File(dirSource, source));
		try (InputStream i = in; OutputStream out = new FileOutputStream(new java.io.File(dirTarget, target))) {
			i.transferTo(out);
		}
	}
}
