/*
 * Binding adapter that turns a listing status code into a label and colour. A value of 1 means
 * listed and shows in blue; 2 is pending review, 3 is rejected, and every other code means not
 * listed.
 */
package com.sj33333.czwfd.utils;

import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ItemTv {

    //房源状态
    @BindingAdapter("app:tvShow")
    public static void viewTvShow(TextView textView, int lendStatus) {
        // Cases 2 and 3 and the default share #FF934C, so only the text tells those states apart.
        // The hex colour is parsed again on each bind.
        switch (lendStatus) {
            case 1:
                textView.setText("已放租");
                textView.setTextColor(Color.parseColor("#0488ED"));
                break;
            case 2:
                textView.setText("待审核");
                textView.setTextColor(Color.parseColor("#FF934C"));
                break;
            case 3:
                textView.setText("审核不通过");
                textView.setTextColor(Color.parseColor("#FF934C"));
                break;
            default:
                textView.setText("未放租");
                textView.setTextColor(Color.parseColor("#FF934C"));
                break;
        }
    }
}
