/*
 * The public side of the activity_add_tenant binding: the roomView field, the bindable headData
 * property and static factories. The factories never construct this abstract class; they pass the
 * layout id to ViewDataBinding, which builds the concrete subclass through the registered mapper,
 * and that subclass implements setHeadData. Every overload without a component fills one in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;

/**
 * Holds the fragment container of activity_add_tenant. The head data goes to the included
 * layout_head.
 */
public abstract class ActivityAddTenantBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that mapBindings found with the roomView id.
   */
  @NonNull
  public final FrameLayout roomView;

  /**
   * Written only by the subclass's setHeadData; getHeadData returns this field directly.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the AddTenant
   * subclass passes 1, for headData.
   */
  protected ActivityAddTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout roomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomView = roomView;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityAddTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; DataBindingComponent declares no getters, so a null
    // default still works with static adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the mapper creates; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAddTenantBinding>inflateInternal(inflater, R.layout.activity_add_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from activity_add_tenant are not applied until
    // it is attached somewhere.
    return ViewDataBinding.<ActivityAddTenantBinding>inflateInternal(inflater, R.layout.activity_add_tenant, null, false, component);
  }

  /**
   * The view must be the root of activity_add_tenant, since the result is cast to this type.
   */
  public static ActivityAddTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes the cast fail with ClassCastException.
    return (ActivityAddTenantBinding)bind(component, view, R.layout.activity_add_tenant);
  }
}
