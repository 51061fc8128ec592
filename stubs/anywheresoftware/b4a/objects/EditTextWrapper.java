// Stand-in for the B4A runtime's EditTextWrapper: raises eventName_textchanged(old, new).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	@Override
	public void bind(final BA ba, final String eventName, EditText view) {
		super.bind(ba, eventName, view);
		if (ba.subExists(eventName + "_textchanged"))
			view.addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
					ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString());
				}

				public void afterTextChanged(Editable s) {
				}
			});
	}
}
