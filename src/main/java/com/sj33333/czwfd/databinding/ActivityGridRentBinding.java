/*
 * Declares the abstract binding for the activity_grid_rent layout: it exposes a search field and
 * icon, a search container, a spinner row with a choice label, a list inside a SmartRefreshLayout
 * and a RelativeLayout, and holds a LayoutHeadData variable that the concrete subclass applies.
 * Each static inflate and bind method resolves the layout by the activity_grid_rent id, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.sj33333.czwfd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

public abstract class ActivityGridRentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSerch;
    @NonNull
    public final android.widget.RelativeLayout llSearch;
    @NonNull
    public final android.widget.LinearLayout llSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRy;
    /**
     * Exposed so the screen can drive pull-to-refresh and load-more around mRy.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.widget.TextView tvChoose;
    /**
     * The subclass supplies the views already cast from its bindings array in exactly this
     * parameter order; a wrong order would assign views to the wrong fields.
     */
    protected ActivityGridRentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivSerch
        , android.widget.RelativeLayout llSearch
        , android.widget.LinearLayout llSpinner
        , androidx.recyclerview.widget.RecyclerView mRy
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rl
        , android.widget.TextView tvChoose
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSerch = ivSerch;
        this.llSearch = llSearch;
        this.llSpinner = llSpinner;
        this.mRy = mRy;
        this.refreshLayout = refreshLayout;
        this.rl = rl;
        this.tvChoose = tvChoose;
    }
    /**
     * Implemented by the subclass, which stores the value, listens to it and schedules a rebind.
     */
    public abstract void setHeadData(@Nullable com.sj33333.czwfd.bean.LayoutHeadData HeadData);

    @Nullable
    public com.sj33333.czwfd.bean.LayoutHeadData getHeadData() {
        return mHeadData;
    }

    @Bindable
    protected com.sj33333.czwfd.bean.LayoutHeadData mHeadData;

    @NonNull
    public static ActivityGridRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // attachToRoot decides whether the inflated root is added to root; the returned binding is
        // of this type only because the layout id matches.
        return androidx.databinding.ViewDataBinding.<ActivityGridRentBinding>inflateInternal(inflater, R.layout.activity_grid_rent, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static ActivityGridRentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a view group.
        return androidx.databinding.ViewDataBinding.<ActivityGridRentBinding>inflateInternal(inflater, R.layout.activity_grid_rent, null, false, dataBindingComponent);
    }
    @NonNull
    public static ActivityGridRentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridRentBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        // The cast assumes the view is the root of an activity_grid_rent layout.
        return (ActivityGridRentBinding)bind(dataBindingComponent, view, R.layout.activity_grid_rent);
    }
}
