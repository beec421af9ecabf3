/*
 * Gives the activity_grid_details layout its static entry points. Each inflate overload hands the
 * layout id to inflateInternal, bind wraps an existing view, and the overloads without a component
 * fill in the default DataBindingComponent. The type adds no views or variables, and the concrete
 * subclass does all the binding work.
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
 * Bare root of activity_grid_details, a layout no screen uses. No views or variables.
 */
public abstract class ActivityGridDetailsBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
   * observes nothing.
   */
  protected ActivityGridDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGridDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they do for LayoutInflater.inflate.
    return ViewDataBinding.<ActivityGridDetailsBinding>inflateInternal(inflater, R.layout.activity_grid_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<ActivityGridDetailsBinding>inflateInternal(inflater, R.layout.activity_grid_details, null, false, component);
  }

  /**
   * The view must be the root of activity_grid_details, since the result is cast to this type.
   */
  public static ActivityGridDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGridDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridDetailsBinding)bind(component, view, R.layout.activity_grid_details);
  }
}
