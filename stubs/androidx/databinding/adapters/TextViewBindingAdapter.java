// Stand-in for the androidx data-binding runtime's adapters (androidx.databinding:databinding-adapters),
// which no registry serves.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters (null counts as empty), so a
     * rebind neither moves the cursor of an EditText nor fires its text watchers again.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Unlike the library, Spanned text with equal characters skips despite differing spans.
        if (TextUtils.isEmpty(text) ? TextUtils.isEmpty(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
