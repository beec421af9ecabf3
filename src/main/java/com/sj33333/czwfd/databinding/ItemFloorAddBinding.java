/*
 * Gives R.layout.item_floor_add a binding type with no variables and no view fields, used only to
 * inflate that layout or attach to it. All the inflate overloads go through
 * ViewDataBinding.inflateInternal with the layout id, and bind goes through the base class bind;
 * these two decide the concrete class.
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
 * Binding for R.layout.item_floor_add, the add tile at the end of a floor's rooms. No variables.
 */
public abstract class ItemFloorAddBinding extends ViewDataBinding {
  protected ItemFloorAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFloorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers of the non-deprecated overloads get the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloorAddBinding>inflateInternal(inflater, R.layout.item_floor_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout_ attributes are not applied until it is placed
    // in a container.
    return ViewDataBinding.<ItemFloorAddBinding>inflateInternal(inflater, R.layout.item_floor_add, null, false, component);
  }

  public static ItemFloorAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the layout id decides which binding class is
    // used.
    return (ItemFloorAddBinding)bind(component, view, R.layout.item_floor_add);
  }
}
