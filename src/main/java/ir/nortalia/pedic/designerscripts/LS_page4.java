/*
 * Scales all views, then pins four views to the right edge of the screen, each starting at 85% of
 * the width and filling the rest of the width.
 */
package ir.nortalia.pedic.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page4{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// Only left and width are set, so the tops these views got from scaling stay as they are.
		// At width 1000, every one of the four views starts at 850 and is 150 wide.
		views.get("voiceonline").vw.setLeft((int)((  85d) / 100 * width));
views.get("voiceonline").vw.setWidth((int)((  100d) / 100 * width -((  85d) / 100 * width)));
views.get("lblsearch").vw.setLeft((int)((  85d) / 100 * width));
views.get("lblsearch").vw.setWidth((int)((  100d) / 100 * width -((  85d) / 100 * width)));
views.get("lblclear2").vw.setLeft((int)((  85d) / 100 * width));
views.get("lblclear2").vw.setWidth((int)((  100d) / 100 * width -((  85d) / 100 * width)));
views.get("lblc").vw.setLeft((int)((  85d) / 100 * width));
views.get("lblc").vw.setWidth((int)((  100d) / 100 * width -((  85d) / 100 * width)));

}
}
