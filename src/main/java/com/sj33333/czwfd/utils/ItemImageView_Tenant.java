/*
 * Binding adapter that loads a tenant avatar URL with Glide, cropped to a circle, and shows the
 * error icon if loading fails.
 */
package com.sj33333.czwfd.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;

public class ItemImageView_Tenant {
    @BindingAdapter("app:ivTenant")
    public static void ivTenant(ImageView imageView, String url) {
        // A null or empty URL sets nothing, so the view keeps its current image. The attribute
        // app:ivTenant is also bound for TextView in ItemGridTenantStats, and data binding picks
        // the adapter by the view's type.
        if (url != null && !url.equals("")) {
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            Glide.with(MyApp.getAppContext())
                    .load(url)
                    .error(R.mipmap.error_icon)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
}
