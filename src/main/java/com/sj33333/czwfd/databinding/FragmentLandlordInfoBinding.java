/*
 * Gives R.layout.fragment_landlord_info a binding type with no variables and no view fields; all
 * it offers is ways to get one. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind ends in the base class bind. The object returned is therefore
 * whatever concrete binding the library has for that layout.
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
 * Binding for R.layout.fragment_landlord_info, a bare root that no screen uses. No variables.
 */
public abstract class FragmentLandlordInfoBinding extends ViewDataBinding {
  protected FragmentLandlordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLandlordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so normal callers never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandlordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLandlordInfoBinding>inflateInternal(inflater, R.layout.fragment_landlord_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandlordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandlordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentLandlordInfoBinding>inflateInternal(inflater, R.layout.fragment_landlord_info, null, false, component);
  }

  /**
   * The view must be the root of R.layout.fragment_landlord_info, since that layout id selects the
   * binding class.
   */
  public static FragmentLandlordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandlordInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLandlordInfoBinding)bind(component, view, R.layout.fragment_landlord_info);
  }
}
