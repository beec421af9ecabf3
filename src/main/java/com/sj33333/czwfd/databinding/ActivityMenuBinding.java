/*
 * Declares the menu screen binding: a final, typed reference for each view with an id in the
 * activity_menu layout, plus a bindable head data value whose setter subclasses supply. Static
 * inflate and bind factories reach the concrete binding through ViewDataBinding, always with that
 * layout, and cast the result to this type. The two-argument and one-argument forms forward to the
 * deprecated forms using the default binding component.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.bean.LayoutHeadData;

public abstract class ActivityMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLandlordInfo;
    @NonNull
    public final ImageView ivLearning;
    @NonNull
    public final ImageView ivLogout;
    @NonNull
    public final ImageView ivMyInfo;
    @NonNull
    public final ImageView ivRegister;
    @NonNull
    public final ImageView ivRent;
    @NonNull
    public final LinearLayout menuIcon2;
    @NonNull
    public final LinearLayout menuNews;
    @NonNull
    public final TextView menuNewsIsRead1;
    @NonNull
    public final TextView menuNewsIsRead2;
    @NonNull
    public final TextView menuNewsList;
    @NonNull
    public final LinearLayout menuNewsLl1;
    @NonNull
    public final LinearLayout menuNewsLl2;
    @NonNull
    public final TextView menuNewsTime1;
    @NonNull
    public final TextView menuNewsTime2;
    @NonNull
    public final TextView menuNewsTv1;
    @NonNull
    public final TextView menuNewsTv2;
    @NonNull
    public final TextView tvLowScoreMsg;
    @Bindable
    protected LayoutHeadData mHeadData;

    /**
     * The views arrive already cast by the subclass in this parameter order. The local field count
     * goes to ViewDataBinding, which sizes its observer registrations from it.
     */
    protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLandlordInfo, ImageView ivLearning, ImageView ivLogout, ImageView ivMyInfo,
        ImageView ivRegister, ImageView ivRent, LinearLayout menuIcon2, LinearLayout menuNews,
        TextView menuNewsIsRead1, TextView menuNewsIsRead2, TextView menuNewsList,
        LinearLayout menuNewsLl1, LinearLayout menuNewsLl2, TextView menuNewsTime1,
        TextView menuNewsTime2, TextView menuNewsTv1, TextView menuNewsTv2, TextView tvLowScoreMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLandlordInfo = ivLandlordInfo;
        this.ivLearning = ivLearning;
        this.ivLogout = ivLogout;
        this.ivMyInfo = ivMyInfo;
        this.ivRegister = ivRegister;
        this.ivRent = ivRent;
        this.menuIcon2 = menuIcon2;
        this.menuNews = menuNews;
        this.menuNewsIsRead1 = menuNewsIsRead1;
        this.menuNewsIsRead2 = menuNewsIsRead2;
        this.menuNewsList = menuNewsList;
        this.menuNewsLl1 = menuNewsLl1;
        this.menuNewsLl2 = menuNewsLl2;
        this.menuNewsTime1 = menuNewsTime1;
        this.menuNewsTime2 = menuNewsTime2;
        this.menuNewsTv1 = menuNewsTv1;
        this.menuNewsTv2 = menuNewsTv2;
        this.tvLowScoreMsg = tvLowScoreMsg;
    }

    /**
     * Implementations are expected to store the value and schedule a rebind, as
     * ActivityMenuBindingImpl does.
     */
    public abstract void setHeadData(@Nullable LayoutHeadData HeadData);

    @Nullable
    public LayoutHeadData getHeadData() {
        return mHeadData;
    }

    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is typed as Object here and passed through unchanged.
        return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, com.sj33333.czwfd.R.layout.activity_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's own root gets no parent layout parameters and stays
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, com.sj33333.czwfd.R.layout.activity_menu, null, false, component);
    }
    @NonNull
    public static ActivityMenuBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_menu layout, because the lookup is
        // made against that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMenuBinding)bind(component, view, com.sj33333.czwfd.R.layout.activity_menu);
    }
}
