/*
 * Binding adapters that turn tenant fields stored as strings into display text. Gender codes
 * become labels, and a count of "0" is hidden.
 */
package com.sj33333.czwfd.utils;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ItemTextView_Tenant {
    //租客信息
    @BindingAdapter("app:tvTenant")
    public static void tvTenant(TextView textView, String tenantGender) {
        // "1" maps to male and "2" to female, and anything else shows "not set". tenantGender must
        // be non-null, since equals is called on it.
        if (tenantGender.equals("1")){
            textView.setText("男");

        }else if (tenantGender.equals("2")){
            textView.setText("女");

        }else {
            textView.setText("未设置");
        }
    }

    @BindingAdapter("app:tvTenant2")
    public static void tvTenant2(TextView textView, String tenantNum) {
        // Only the exact string "0" is blanked, so "00" or " 0" is shown as is. tenantNum must be
        // non-null.
        if (tenantNum.equals("0")){
            textView.setText("");
        }
        else {
            textView.setText(tenantNum);
        }

    }
}
