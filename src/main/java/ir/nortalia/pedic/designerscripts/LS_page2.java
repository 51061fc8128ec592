/*
 * Scales all views, then stacks four views down the screen from 52% of the height, each placed
 * below the one before with a gap of 2% of the height.
 */
package ir.nortalia.pedic.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page2{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("lblclear1").vw.setTop((int)((  52d) / 100 * height));
// This reads lblclear1's top and height, so it must run after that view is placed. At height 1920
// the gap is 38.4, and the whole sum is truncated to int once.
views.get("lblread").vw.setTop((int)(views.get("lblclear1").vw.getTop()+views.get("lblclear1").vw.getHeight()+((  2d) / 100 * height)));
views.get("lblpaste").vw.setTop((int)(views.get("lblread").vw.getTop()+views.get("lblread").vw.getHeight()+((  2d) / 100 * height)));
views.get("lblcopy").vw.setTop((int)(views.get("lblpaste").vw.getTop()+views.get("lblpaste").vw.getHeight()+((  2d) / 100 * height)));

}
}
