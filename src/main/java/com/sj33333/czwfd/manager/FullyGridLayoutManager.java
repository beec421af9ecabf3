/*
 * A GridLayoutManager with vertical scrolling turned off, so the RecyclerView it manages never
 * scrolls its rows itself.
 */
package com.sj33333.czwfd.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for lists placed inside scrolling screens: with a wrap_content RecyclerView every row is
 * measured, so the grid shows in full and the screen scrolls, not the grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Because this returns false, the RecyclerView does not take vertical drags and leaves
        // them to the enclosing scrolling parent.
        return false;
    }
}
