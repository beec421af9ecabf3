/*
 * Supplies ItemGridOnrentTenantBinding objects for the item_grid_onrent_tenant layout. Inflation
 * overloads go through ViewDataBinding.inflateInternal, and bind overloads through the base bind,
 * always with that layout id. Calls that leave out a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which are the only
 * places that name the layout, so callers never need to pass it.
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
 * Binding for R.layout.item_grid_onrent_tenant, the row of the grid worker's renting-tenant list, which no screen
 * shows yet: a bare root. No variables.
 */
public abstract class ItemGridOnrentTenantBinding extends ViewDataBinding {
  /**
   * Called only by the implementing subclass, which watches no observables and so passes zero.
   */
  protected ItemGridOnrentTenantBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGridOnrentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridOnrentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridOnrentTenantBinding>inflateInternal(inflater, R.layout.item_grid_onrent_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridOnrentTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridOnrentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is left unattached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemGridOnrentTenantBinding>inflateInternal(inflater, R.layout.item_grid_onrent_tenant, null, false, component);
  }

  public static ItemGridOnrentTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridOnrentTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_grid_onrent_tenant, because the base bind
    // selects the binding by that layout id.
    return (ItemGridOnrentTenantBinding)bind(component, view, R.layout.item_grid_onrent_tenant);
  }
}
