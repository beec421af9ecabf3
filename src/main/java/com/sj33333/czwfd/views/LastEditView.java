/*
 * An EditText that moves a collapsed cursor to the end of the text whenever the cursor changes, so
 * taps cannot place it mid-text; a selected range is left as is.
 */
package com.sj33333.czwfd.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class LastEditView extends EditText {
    public LastEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LastEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastEditView(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
