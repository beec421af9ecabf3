/*
 * Makes a RecyclerView's linear layout lockable against scrolling. A flag, true by default, is
 * ANDed with the base class's answer for each axis. Clearing the flag stops scrolling in both
 * orientations. Setting it again restores whatever the base layout allows.
 */
package com.sj33333.czwfd.views.shareUI.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be switched off.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * @param horizontal true lays the items out in a row
     */
    public CustomLinearLayoutManager(Context context, boolean horizontal) {
        // Reverse layout is always off.
        super(context, horizontal ? HORIZONTAL : VERTICAL, false);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
