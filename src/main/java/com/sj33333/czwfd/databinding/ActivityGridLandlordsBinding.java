/*
 * Supplies the static ways to get a binding for activity_grid_landlords. inflate builds the views
 * from the layout id, bind wraps an existing view, and the overloads without a component fill in
 * the default one from DataBindingUtil. The abstract type declares no views or variables of its
 * own.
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
 * Bare root of activity_grid_landlords, a layout no screen uses. No views or variables.
 */
public abstract class ActivityGridLandlordsBinding extends ViewDataBinding {
  /**
   * Forwards the local field count; the concrete subclass passes 0.
   */
  protected ActivityGridLandlordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGridLandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridLandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only if attachToRoot is true.
    return ViewDataBinding.<ActivityGridLandlordsBinding>inflateInternal(inflater, R.layout.activity_grid_landlords, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridLandlordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridLandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<ActivityGridLandlordsBinding>inflateInternal(inflater, R.layout.activity_grid_landlords, null, false, component);
  }

  /**
   * The view must be the root of activity_grid_landlords, since the result is cast to this type.
   */
  public static ActivityGridLandlordsBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGridLandlordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridLandlordsBinding)bind(component, view, R.layout.activity_grid_landlords);
  }
}
