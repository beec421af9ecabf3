/*
 * A plain ViewPager subclass whose two-argument constructor lets layouts inflate it by class name.
 */
package com.sj33333.czwfd.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the tabbed screens (tenant registration, tenant records, landlord info).
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
