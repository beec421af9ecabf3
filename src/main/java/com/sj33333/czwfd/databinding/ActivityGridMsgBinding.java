/*
 * Declares the abstract binding for the activity_grid_msg layout: it exposes the layout's
 * RecyclerView and holds a LayoutHeadData variable that the concrete subclass applies. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.sj33333.czwfd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

public abstract class ActivityGridMsgBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRy;
    protected ActivityGridMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRy = mRy;
    }
    /**
     * Implemented by the subclass, which stores the value, listens to it for changes and schedules
     * a rebind.
     */
    public abstract void setHeadData(@Nullable com.sj33333.czwfd.bean.LayoutHeadData HeadData);

    @Nullable
    public com.sj33333.czwfd.bean.LayoutHeadData getHeadData() {
        return mHeadData;
    }

    @Bindable
    protected com.sj33333.czwfd.bean.LayoutHeadData mHeadData;

    @NonNull
    public static ActivityGridMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The same layout id must be used here and in bind so the returned object is of this type.
        return androidx.databinding.ViewDataBinding.<ActivityGridMsgBinding>inflateInternal(inflater, R.layout.activity_grid_msg, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static ActivityGridMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and no attaching, so the returned root is not yet in any view
        // group.
        return androidx.databinding.ViewDataBinding.<ActivityGridMsgBinding>inflateInternal(inflater, R.layout.activity_grid_msg, null, false, dataBindingComponent);
    }
    @NonNull
    public static ActivityGridMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGridMsgBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        // The cast assumes the view is the root of an activity_grid_msg layout.
        return (ActivityGridMsgBinding)bind(dataBindingComponent, view, R.layout.activity_grid_msg);
    }
}
