// Stand-in for the B4A TabStripViewPager: a 38dip bar of tab labels above pages that show one at
// a time; selecting a page raises eventName_pageselected(position).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<ViewGroup> {
	private TabStrip tabStrip;
	private FrameLayout pager;
	private int current;

	private static class TabStrip extends HorizontalScrollView {
		private final LinearLayout tabsContainer;

		TabStrip(Context context) {
			super(context);
			tabsContainer = new LinearLayout(context);
			addView(tabsContainer);
		}
	}

	protected ViewGroup createView(Context context) {
		LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		return l;
	}

	@Override
	public void bind(BA ba, String eventName, ViewGroup view) {
		super.bind(ba, eventName, view);
		tabStrip = new TabStrip(view.getContext());
		view.addView(tabStrip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(38)));
		// Pages change only through a tab click or ScrollTo, and smooth is ignored; the B4A
		// TabStripViewPager sits on an Android ViewPager, which also lets the user swipe between
		// pages.
		pager = new FrameLayout(view.getContext());
		view.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
	}

	/** Adds a page with the layout and a tab with the title. */
	public void LoadLayout(String layout, CharSequence title) throws Exception {
		final int index = pager.getChildCount();
		BALayout page = new BALayout(pager.getContext());
		page.setVisibility(index == current ? View.VISIBLE : View.GONE);
		pager.addView(page);
		LayoutBuilder.loadLayout(page, layout, ba, getWidth(), getHeight() - Common.DipToCurrent(38));
		TextView tab = new TextView(pager.getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setPadding(Common.DipToCurrent(12), 0, Common.DipToCurrent(12), 0);
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ScrollTo(index, true);
			}
		});
		tabStrip.tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Shows the page at index, clamped to the pages there are. */
	public void ScrollTo(int index, boolean smooth) {
		index = Math.max(0, Math.min(index, pager.getChildCount() - 1));
		for (int i = 0; i < pager.getChildCount(); i++)
			pager.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
		if (index != current) {
			current = index;
			ba.raiseEventFromUI(getObject(), eventName + "_pageselected", index);
		}
	}
}
