/*
 * Gives activity_grid_evaluatelandlords its static entry points. inflate creates the view tree
 * from the layout id through inflateInternal, bind attaches to a view that already exists, and the
 * non-deprecated overloads pass the default DataBindingComponent along. The abstract type holds no
 * fields, and the concrete subclass does the binding.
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
 * Bare root of activity_grid_evaluatelandlords, a layout no screen uses. No views or
 * variables.
 */
public abstract class ActivityGridEvaluatelandlordsBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the subclass uses 0 since nothing is observed.
   */
  protected ActivityGridEvaluatelandlordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGridEvaluatelandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridEvaluatelandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as in LayoutInflater.
    return ViewDataBinding.<ActivityGridEvaluatelandlordsBinding>inflateInternal(inflater, R.layout.activity_grid_evaluatelandlords, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridEvaluatelandlordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridEvaluatelandlordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is returned detached.
    return ViewDataBinding.<ActivityGridEvaluatelandlordsBinding>inflateInternal(inflater, R.layout.activity_grid_evaluatelandlords, null, false, component);
  }

  /**
   * The view must be the root of activity_grid_evaluatelandlords, since the result is cast to this type.
   */
  public static ActivityGridEvaluatelandlordsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGridEvaluatelandlordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridEvaluatelandlordsBinding)bind(component, view, R.layout.activity_grid_evaluatelandlords);
  }
}
