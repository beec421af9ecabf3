/*
 * Gives typed access to the item_grid_msg layout as an ItemGridMsgBinding. The three-argument and
 * one-argument inflate calls, and the single-argument bind, add
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those call
 * inflateInternal or the base bind with R.layout.item_grid_msg, so only those calls need to change
 * if the layout id does.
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
 * Binding for R.layout.item_grid_msg, the row of the grid worker's message list, which no screen
 * shows yet: a bare root. No variables.
 */
public abstract class ItemGridMsgBinding extends ViewDataBinding {
  /**
   * Reached only from the subclass constructor, which passes zero observed fields.
   */
  protected ItemGridMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGridMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridMsgBinding>inflateInternal(inflater, R.layout.item_grid_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout unattached, with no parent layout params applied.
    return ViewDataBinding.<ItemGridMsgBinding>inflateInternal(inflater, R.layout.item_grid_msg, null, false, component);
  }

  public static ItemGridMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding from the layout id, so the cast only succeeds for a view
    // from item_grid_msg.
    return (ItemGridMsgBinding)bind(component, view, R.layout.item_grid_msg);
  }
}
