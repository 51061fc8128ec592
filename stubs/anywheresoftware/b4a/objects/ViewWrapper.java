// Stand-in for the B4A runtime's ViewWrapper: a view's place and size in pixels (its layout
// params), its look and its click event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	protected abstract T createView(Context context);

	public void Initialize(BA ba, String eventName) {
		bind(ba, eventName.toLowerCase(BA.cul), createView(ba.context));
	}

	/** Wraps the view and raises its events as eventName_(event) when the module has that sub. */
	public void bind(final BA ba, final String eventName, T view) {
		setObject(view);
		this.ba = ba;
		this.eventName = eventName;
		// Only the click event is wired here; B4A's views also raise eventName_longclick.
		if (ba.subExists(eventName + "_click"))
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null)
			getObject().setLayoutParams(lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
		return lp;
	}

	private AbsoluteLayout.LayoutParams absolute() {
		return (AbsoluteLayout.LayoutParams) params();
	}

	public int getLeft() {
		return absolute().x;
	}

	public void setLeft(int left) {
		absolute().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return absolute().y;
	}

	public void setTop(int top) {
		absolute().y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() != null)
			((View) getObject().getParent()).requestLayout();
	}
}
