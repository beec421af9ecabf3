/*
 * Declares the typed binding for R.layout.item_menu_arr: the arr variable that the implementation
 * reads, plus static factories that either inflate the layout or attach to a view already inflated
 * from it. Every factory ends in the ViewDataBinding base class, which builds the concrete binding
 * registered for this layout id.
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
import com.sj33333.czwfd.bean.FunctionArrBean;

/**
 * Binds a menu tile: its icon, sized from the screen width, and its name. The FunctionArrBean is
 * not observed.
 */
public abstract class ItemMenuArrBinding extends ViewDataBinding {
  /**
   * Set by setArr in the implementation, so getArr returns the bean as last set, or null before
   * any set.
   */
  @Bindable
  protected FunctionArrBean mArr;

  protected ItemMenuArrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArr(@Nullable FunctionArrBean arr);

  @Nullable
  public FunctionArrBean getArr() {
    return mArr;
  }

  @NonNull
  public static ItemMenuArrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuArrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the root view itself, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMenuArrBinding>inflateInternal(inflater, R.layout.item_menu_arr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuArrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuArrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemMenuArrBinding>inflateInternal(inflater, R.layout.item_menu_arr, null, false, component);
  }

  public static ItemMenuArrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuArrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_menu_arr, or the base class finds no binding of
    // this type for it.
    return (ItemMenuArrBinding)bind(component, view, R.layout.item_menu_arr);
  }
}
