/*
 * Declares the typed binding for R.layout.item_roominfo with one variable, info, holding a
 * RoomInfoHomeTagBean. The static inflate and bind factories all resolve through the
 * ViewDataBinding base class, which builds the implementation registered for that layout; callers
 * then hand the bean over through setInfo.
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
import com.sj33333.czwfd.bean.RoomInfoHomeTagBean;

/**
 * Binds a facility tag: its name, and a filled or outlined look while it is (not) selected.
 * The bean is observed for select, so a tap that toggles it redraws the tag.
 */
public abstract class ItemRoominfoBinding extends ViewDataBinding {
  /**
   * Written by setInfo in the implementation, which also starts observing the bean; getArr-style
   * reads through getInfo return null before the first set.
   */
  @Bindable
  protected RoomInfoHomeTagBean mInfo;

  protected ItemRoominfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable RoomInfoHomeTagBean info);

  @Nullable
  public RoomInfoHomeTagBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemRoominfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoominfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the root view to the caller; root then only lends its
    // layout parameters.
    return ViewDataBinding.<ItemRoominfoBinding>inflateInternal(inflater, R.layout.item_roominfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoominfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoominfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemRoominfoBinding>inflateInternal(inflater, R.layout.item_roominfo, null, false, component);
  }

  public static ItemRoominfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoominfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_roominfo; the cast relies on the base class building
    // the class registered for that layout.
    return (ItemRoominfoBinding)bind(component, view, R.layout.item_roominfo);
  }
}
