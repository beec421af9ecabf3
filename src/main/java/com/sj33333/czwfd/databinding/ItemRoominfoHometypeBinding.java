/*
 * Declares the typed binding for R.layout.item_roominfo_hometype with one variable, info, holding
 * a TagBean.TypeBean. The inflate and bind factories route through the ViewDataBinding base class,
 * which picks the implementation registered for that layout, and the bean is then supplied through
 * setInfo.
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
import com.sj33333.czwfd.bean.TagBean;

/**
 * Binds a house-type tag: its name, and a filled or outlined look while it is (not) selected.
 * The bean is observed for select, so a tap that toggles it redraws the tag.
 */
public abstract class ItemRoominfoHometypeBinding extends ViewDataBinding {
  /**
   * Assigned by setInfo in the implementation, which also begins observing the bean; before any
   * set, getInfo returns null.
   */
  @Bindable
  protected TagBean.TypeBean mInfo;

  protected ItemRoominfoHometypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable TagBean.TypeBean info);

  @Nullable
  public TagBean.TypeBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemRoominfoHometypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoominfoHometypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root itself; root only provides
    // layout parameters.
    return ViewDataBinding.<ItemRoominfoHometypeBinding>inflateInternal(inflater, R.layout.item_roominfo_hometype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoominfoHometypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoominfoHometypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemRoominfoHometypeBinding>inflateInternal(inflater, R.layout.item_roominfo_hometype, null, false, component);
  }

  public static ItemRoominfoHometypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoominfoHometypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_roominfo_hometype; otherwise the base class has no binding of
    // this type to return for it.
    return (ItemRoominfoHometypeBinding)bind(component, view, R.layout.item_roominfo_hometype);
  }
}
