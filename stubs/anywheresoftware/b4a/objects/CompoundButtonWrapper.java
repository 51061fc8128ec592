// Stand-in for the B4A runtime's CompoundButtonWrapper: raises eventName_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public abstract class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	public boolean getChecked() {
		return getObject().isChecked();
	}

	@Override
	public void bind(final BA ba, final String eventName, T view) {
		super.bind(ba, eventName, view);
		view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean checked) {
				if (checked)
					uncheckSiblings();
				ba.raiseEvent(b, eventName + "_checkedchange", checked);
			}
		});
	}

	void uncheckSiblings() {
	}

	/** Radio buttons that share a parent exclude each other. */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		protected RadioButton createView(Context context) {
			return new RadioButton(context);
		}

		@Override
		void uncheckSiblings() {
			ViewGroup parent = (ViewGroup) getObject().getParent();
			for (int i = 0; i < parent.getChildCount(); i++)
				if (parent.getChildAt(i) instanceof RadioButton && parent.getChildAt(i) != getObject())
					((RadioButton) parent.getChildAt(i)).setChecked(false);
		}
	}
}
