// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served): android:text setter.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    // Sets the text only when it differs, so the cursor and listeners are not disturbed needlessly.
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old) return;
        if (text == null) {
            if (old == null || old.length() == 0) return;
        } else if (old != null && (text instanceof Spanned ? text.equals(old)
                : TextUtils.equals(text.toString(), old.toString()))) {
            return;
        }
        view.setText(text);
    }
}
