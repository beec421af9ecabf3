/*
 * Hands out ItemGridLandlordBinding objects for the item_grid_landlord layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the base
 * bind lookup. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so the layout id appears in only three calls.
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
 * Binding for R.layout.item_grid_landlord, the row of the grid worker's landlord list, which no screen
 * shows yet: a bare root. No variables.
 */
public abstract class ItemGridLandlordBinding extends ViewDataBinding {
  /**
   * Only a subclass calls this; _localFieldCount is how many observables that subclass watches,
   * and the implementation passes zero.
   */
  protected ItemGridLandlordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGridLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridLandlordBinding>inflateInternal(inflater, R.layout.item_grid_landlord, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridLandlordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridLandlordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row detached and without a parent's layout params; the
    // overload taking a parent supplies them.
    return ViewDataBinding.<ItemGridLandlordBinding>inflateInternal(inflater, R.layout.item_grid_landlord, null, false, component);
  }

  public static ItemGridLandlordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridLandlordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup picks the binding by the layout id given here, so the cast assumes the view
    // was inflated from item_grid_landlord.
    return (ItemGridLandlordBinding)bind(component, view, R.layout.item_grid_landlord);
  }
}
