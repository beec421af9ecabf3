/*
 * Declares the abstract binding for the activity_grid_onrent_tenant layout: it exposes a search
 * field, a search icon, the search container, a list and a RelativeLayout, and holds a
 * LayoutHeadData variable for the concrete subclass to apply. Each static inflate and bind method
 * resolves the layout by the activity_grid_onrent_tenant id, passing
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

public abstract class ActivityGridOnrentTenantBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSerch;
    @NonNull
    public final android.widget.RelativeLayout llSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRy;
    @NonNull
    public final android.widget.RelativeLayout rl;
    /**
     * The subclass passes the views already cast from its bindings array in this parameter order;
     * keeping them as public final fields lets callers reach each view without a lookup.
     */
    protected ActivityGridOnrentTenantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivSerch
        , android.widget.RelativeLayout llSearch
        , androidx.recyclerview.widget.RecyclerView mRy
        , android.widget.RelativeLayout rl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSerch = ivSerch;
        this.llSearch = llSearch;
        this.mRy = mRy;
        this.rl = rl;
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
    public static ActivityGridOnrentTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridOnrentTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // attachToRoot decides whether the inflated root is added to root; the returned binding is
        // of this type only because the layout id matches.
        return androidx.databinding.ViewDataBinding.<ActivityGridOnrentTenantBinding>inflateInternal(inflater, R.layout.activity_grid_onrent_tenant, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static ActivityGridOnrentTenantBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridOnrentTenantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent and no attaching, so the caller must add the root view itself.
        return androidx.databinding.ViewDataBinding.<ActivityGridOnrentTenantBinding>inflateInternal(inflater, R.layout.activity_grid_onrent_tenant, null, false, dataBindingComponent);
    }
    @NonNull
    public static ActivityGridOnrentTenantBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridOnrentTenantBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        // The cast assumes the view is the root of an activity_grid_onrent_tenant layout.
        return (ActivityGridOnrentTenantBinding)bind(dataBindingComponent, view, R.layout.activity_grid_onrent_tenant);
    }
}
