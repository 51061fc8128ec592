/*
 * Scales all views, then places two views side by side at 80% of the height, one offset from
 * lblaboutus's left edge and the other at 55% of the width.
 */
package ir.nortalia.pedic.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page3{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// The offset is 5 times the scale parameter, added to lblaboutus's scaled left edge.
		views.get("lblch").vw.setLeft((int)(views.get("lblaboutus").vw.getLeft()+5d * scale));
views.get("lblch").vw.setWidth((int)((  40d) / 100 * width));
views.get("lblabout").vw.setLeft((int)((  55d) / 100 * width));
// This copies lblch's width, so it must come after lblch's width is set. At width 1080 both views
// become 432 wide.
views.get("lblabout").vw.setWidth((int)(views.get("lblch").vw.getWidth()));
views.get("lblabout").vw.setTop((int)((  80d) / 100 * height));
views.get("lblch").vw.setTop((int)((  80d) / 100 * height));
	
}
}
