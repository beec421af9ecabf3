/*
 * Data binding adapters for a rental grid item. One maps a status code to a labelled badge, and
 * the other loads the photo URL with Glide.
 */
package com.sj33333.czwfd.utils;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;

public class ItemGridRendStats {
    //房源状态
    @BindingAdapter("app:tvRendStats")
    public static void tvRendStats(TextView textView, int rendStats) {
        // Only 1 shows the "for rent" badge; every other value, including 0 and unknown codes,
        // shows the idle badge.
        if (rendStats==1){
            textView.setBackgroundResource(R.drawable.shape_grid_rend_tx1);
            textView.setText("放租");
        }else {
            textView.setBackgroundResource(R.drawable.shape_grid_rend_tx2);
            textView.setText("空闲");
        }
    }

    //房源图片
    @BindingAdapter("app:ivRendPhono")
    public static void ivRendPhono(ImageView imageView, String url) {
        // A null or empty URL shows the error icon directly. Glide is given the application
        // context, so the request follows the application's lifecycle rather than the hosting
        // screen's, and it falls back to the same icon on failure.
        if (url != null && !url.equals("")) {
            Glide.with(MyApp.getAppContext())
                    .load(url)
                    .error(R.mipmap.error_icon)
                    .into(imageView);

        }else {
            imageView.setImageResource(R.mipmap.error_icon);
        }

    }



}
