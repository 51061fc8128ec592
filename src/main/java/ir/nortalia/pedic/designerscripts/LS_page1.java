/*
 * Scales all views, then splits the screen width between two views and pins a third to the right
 * edge, using percentages of the width parameter.
 */
package ir.nortalia.pedic.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page1{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// These assignments run after scaling, so they replace the scaled left and width. At width
		// 1080, rb1 starts at 540 and is 540 wide, and lblclear starts at 918 and is 162 wide.
		views.get("rb1").vw.setLeft((int)((  50d) / 100 * width));
views.get("rb1").vw.setWidth((int)((  100d) / 100 * width -((  50d) / 100 * width)));
views.get("rb2").vw.setLeft((int)((  0d) / 100 * width));
views.get("rb2").vw.setWidth((int)((  50d) / 100 * width -((  0d) / 100 * width)));
views.get("lblclear").vw.setLeft((int)((  85d) / 100 * width));
views.get("lblclear").vw.setWidth((int)((  100d) / 100 * width -((  85d) / 100 * width)));
}
}
