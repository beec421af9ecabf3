/*
 * Declares the bindable tenant slot and the static factories for R.layout.item_floor_tenant2. It
 * exposes no view fields, so callers reach the views only through the root. The overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.TenantsBean;

/**
 * Binds one tenant of a room: photo (tap opens it), name and gender, relationship, phone, age,
 * household address, check-in date, status date, and the edit and move-out actions. The
 * TenantsBean.ListBean is not observed.
 */
public abstract class ItemFloorTenant2Binding extends ViewDataBinding {
  /**
   * Set only through the subclass's setTenant. getTenant returns it as is, possibly null.
   */
  @Bindable
  protected TenantsBean.ListBean mTenant;

  /**
   * The subclass passes 0 here because no object is observed.
   */
  protected ItemFloorTenant2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean and schedules a rebind without registering a listener.
   * Later edits to the same bean reach the views only when setTenant or invalidateAll runs again.
   */
  public abstract void setTenant(@Nullable TenantsBean.ListBean tenant);

  @Nullable
  public TenantsBean.ListBean getTenant() {
    return mTenant;
  }

  @NonNull
  public static ItemFloorTenant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorTenant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_floor_tenant2 and returns the binding that DataBindingUtil creates for it.
    return ViewDataBinding.<ItemFloorTenant2Binding>inflateInternal(inflater, R.layout.item_floor_tenant2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorTenant2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorTenant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloorTenant2Binding>inflateInternal(inflater, R.layout.item_floor_tenant2, null, false, component);
  }

  public static ItemFloorTenant2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorTenant2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_floor_tenant2 for the cast to hold.
    return (ItemFloorTenant2Binding)bind(component, view, R.layout.item_floor_tenant2);
  }
}
