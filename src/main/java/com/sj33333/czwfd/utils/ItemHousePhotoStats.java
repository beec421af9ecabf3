/*
 * Binding adapters for house photo cells. One chooses between an add-camera placeholder and the
 * real photo, and the other toggles the delete icon.
 */
package com.sj33333.czwfd.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.fragment.HousePropertyFragment;

public class ItemHousePhotoStats {
    @BindingAdapter("app:ivHousePhoto")
    public static void ivHousePhoto(ImageView imageView, String url) {
        // For a null or empty URL nothing is set, so the view keeps the image it already shows.
        if (url != null && !url.equals("")) {
            // The HousePropertyFragment.uriEmpty value marks the add-photo slot, which gets the
            // camera icon without cropping. Real URLs are center-cropped to fill the cell.
            if (url.equals(HousePropertyFragment.uriEmpty)){
                Glide.with(MyApp.getAppContext())
                        .load(R.mipmap.add_camera)
                        .error(R.mipmap.error_icon)
                        .into(imageView);
            }else {
                Glide.with(MyApp.getAppContext())
                        .load(url)
                        .error(R.mipmap.error_icon)
                        .centerCrop()
                        .into(imageView);
            }


        }

    }

    @BindingAdapter("app:ivHousePhotoDel")
    public static void ivHousePhotoDel(ImageView imageView, boolean show) {
        // Shows the delete control only when show is true; GONE frees its space.
        if (show){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }
}
