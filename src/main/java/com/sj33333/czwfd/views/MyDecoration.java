/*
 * Draws a divider after every visible child of a RecyclerView and reserves room for it below or to
 * the right of each item. getItemOffsets makes the gap the line width plus the two margins along
 * the list direction. onDraw places the drawable inside that gap, inset by the side margins and
 * the parent's padding. Set margins and width before layout, since offsets are read when items are
 * laid out.
 */
package com.sj33333.czwfd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given drawable between the rows (orientation VERTICAL) or columns
 * (HORIZONTAL) of a RecyclerView, with margins and a line width in pixels.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;
    /**
     * Divider thickness in pixels, 1 unless setWidth changes it; the margins default to 0.
     */
    private int width = 1;
    private int marginLeft, marginTop, marginRight, marginBottom;

    public MyDecoration(Context context, Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Any orientation value other than LinearLayoutManager.VERTICAL is drawn as
            // horizontal.
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Example: a child bottom at 200 with no layout margin, marginTop 10 and width 2
                // gives top 210 and bottom 212, inside the 2 + 10 + marginBottom px the offsets
                // reserved.
                int top = child.getBottom() + params.bottomMargin + marginTop;
                divider.setBounds(parent.getPaddingLeft() + marginLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - marginRight, top + width);
            } else {
                int left = child.getRight() + params.rightMargin + marginLeft;
                divider.setBounds(left, parent.getPaddingTop() + marginTop,
                        left + width, parent.getHeight() - parent.getPaddingBottom() - marginBottom);
            }
            // One drawable is re-bounded and drawn per child, so the last item gets a divider too.
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, width + marginTop + marginBottom);
        } else {
            outRect.set(0, 0, width + marginLeft + marginRight, 0);
        }
    }
}
