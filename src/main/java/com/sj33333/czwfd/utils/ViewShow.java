/*
 * Data-binding adapters. Layouts bind a boolean to app:viewTvShow to show or hide any view, and a
 * drawable resource id to app:viewIvShow to set an ImageView's image.
 */
package com.sj33333.czwfd.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ViewShow {
    //显示或隐藏
    @BindingAdapter("app:viewTvShow")
    public static void viewTvShow(View view, boolean show) {
        // Hidden views are GONE, so they free their space in the header.
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    //图标
    @BindingAdapter("app:viewIvShow")
    public static void viewIvShow(ImageView imageView, int resId) {
        // 0 means no icon was set, and the view keeps the image its layout gives it.
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}
