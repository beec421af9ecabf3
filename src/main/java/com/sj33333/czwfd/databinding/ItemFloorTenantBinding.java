/*
 * Declares only the static factories for R.layout.item_floor_tenant: there are no view fields and
 * no variables, so a caller gets a binding whose sole content is its root. The overloads without a
 * component forward to the ones that take DataBindingUtil's default component.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Binding for R.layout.item_floor_tenant, a bare root that no list uses. No variables.
 */
public abstract class ItemFloorTenantBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 observed slots.
   */
  protected ItemFloorTenantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloorTenantBinding>inflateInternal(inflater, R.layout.item_floor_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<ItemFloorTenantBinding>inflateInternal(inflater, R.layout.item_floor_tenant, null, false, component);
  }

  public static ItemFloorTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_floor_tenant, since the result is cast to this type.
    return (ItemFloorTenantBinding)bind(component, view, R.layout.item_floor_tenant);
  }
}
