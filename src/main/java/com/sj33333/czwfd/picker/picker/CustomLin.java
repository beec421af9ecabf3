/*
 * A LinearLayout that keeps every touch for itself, so its children never receive touch events.
 */
package com.sj33333.czwfd.picker.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomLin extends LinearLayout {

    public CustomLin(Context context) {
        super(context);
    }

    public CustomLin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLin(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Returning true for each event routes the whole gesture to this layout's own onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
