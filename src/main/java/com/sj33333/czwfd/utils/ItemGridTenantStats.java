/*
 * Binding adapters that drive a tenant grid item from one status code. A value of 1 shows the
 * "renting" badge and a visible row, and any other value shows the "checked out" badge and hides
 * the row.
 */
package com.sj33333.czwfd.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sj33333.czwfd.R;

public class ItemGridTenantStats {
    //租客状态
    @BindingAdapter("app:ivTenant")
    public static void ivTenant(TextView textView, int type) {
        if (type==1){
            textView.setBackgroundResource(R.drawable.shape_grid_tenant_img);
            textView.setText("在租");

        }else {
            textView.setBackgroundResource(R.drawable.shape_grid_tenant_img2);
            textView.setText("退房");

        }
    }

    @BindingAdapter("app:llTenant")
    public static void llTenant(LinearLayout linearLayout, int type) {
        if (type==1){
            linearLayout.setVisibility(View.VISIBLE);

        }else {
            // GONE removes the layout from measuring, so the neighbouring views close up.
            linearLayout.setVisibility(View.GONE);

        }
    }
}
