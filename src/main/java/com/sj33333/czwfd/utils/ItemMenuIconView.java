/*
 * Binding adapters for home menu icons. One loads the icon URL, using the error icon when the URL
 * is absent or fails, and the other scales the icon width from a given value.
 */
package com.sj33333.czwfd.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;

public class ItemMenuIconView {
    //首页菜单图标
    @BindingAdapter("app:ivImg")
    public static void ivImg(ImageView imageView, String url) {
        if (url != null && !url.equals("")) {
            Glide.with(MyApp.getAppContext())
                    .load(url)
                    .error(R.mipmap.error_icon)
                    .into(imageView);
        }else {
            imageView.setImageResource(R.mipmap.error_icon);
        }
    }

    //图标宽度
    @BindingAdapter("app:ivImg2")
    public static void ivImg2(ImageView imageView, int width) {
        if (width!=0){
            // Sets the width to 485/1080 of the value; for example, 1080 gives 485 and 720 gives
            // 349200 / 1080 = 323. Multiplying first keeps precision, a width of 0 leaves the
            // layout unchanged, and layout params must be non-null here.
            imageView.getLayoutParams().width=width*485/1080;
        }
    }
}
