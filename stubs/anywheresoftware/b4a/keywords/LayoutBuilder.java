// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file into a panel, binds its views to
// the activity's fields and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	/**
	 * Inflates res/layout/(name in lower case) into parent, binds each view to the field _(id) of
	 * ba's activity with its events, then runs designerscripts.LS_(name) with the parent's size.
	 */
	@SuppressWarnings("unchecked")
	public static void loadLayout(ViewGroup parent, String name, BA ba, int parentWidth, int parentHeight) throws Exception {
		Context c = ba.context;
		String file = name.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		// B4A's LayoutBuilder reads name.bal from the assets; this stub inflates an Android XML
		// layout from res/layout instead.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(file, "layout", c.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// Only the direct children of parent are bound here, not views nested inside panels,
		// unlike B4A, which binds every view of the designer layout.
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			String id = c.getResources().getResourceEntryName(v.getId());
			Field f = ba.activity.getClass().getField("_" + id);
			ViewWrapper<View> w = (ViewWrapper<View>) f.get(ba.activity);
			if (w == null) {
				w = (ViewWrapper<View>) f.getType().newInstance();
				f.set(ba.activity, w);
			}
			w.bind(ba, id, v);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw = w;
			views.put(id, a);
		}
		width = parentWidth;
		height = parentHeight;
		Class.forName(ba.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parentWidth, parentHeight, Common.Density);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** AutoScaleAll: scales each view's place, size and text size by the parent's size against 320x430 dip. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((width + height) / (750d * Common.Density) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> v = a.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			v.setWidth((int) (v.getWidth() * f));
			v.setHeight((int) (v.getHeight() * f));
			if (v.getObject() instanceof TextView) {
				TextView t = (TextView) v.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}
}
