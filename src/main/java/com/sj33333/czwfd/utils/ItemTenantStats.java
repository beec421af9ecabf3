/*
 * Binding adapter, under app:ivTenant1, for a tenant status. A value of 1 shows the "renting"
 * badge and any other value the "moved out" badge, each with its own drawable.
 */
package com.sj33333.czwfd.utils;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sj33333.czwfd.R;

public class ItemTenantStats {
    //租客状态
    @BindingAdapter("app:ivTenant1")
    public static void ivTenant(TextView textView, int type) {

        if (type==1){
            textView.setBackgroundResource(R.drawable.shape_tenant_stats_tx1);
            textView.setText("在租");

        }else {
            textView.setBackgroundResource(R.drawable.shape_tenant_stats_tx2);
            textView.setText("已退租");
        }
    }
}
