/*
 * A RelativeLayout that forces itself to be square, taking its side length from the measured
 * width.
 */
package com.sj33333.czwfd.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * @ClassName: LatticeView
 * @Description: 自定义控件 变成固定的正方形
 */
public class LatticeView extends RelativeLayout {
    public LatticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LatticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatticeView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // 高度和宽度一样
        int childWidthSize = getMeasuredWidth();

        // The incoming height spec is dropped and both dimensions are measured at exactly the
        // width, so a 300 px wide slot gives a 300 by 300 px view.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
