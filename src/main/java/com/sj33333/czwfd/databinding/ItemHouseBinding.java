/*
 * Typed entry point for the item_house row, holding the ListBean the row shows. The bindable field
 * and its getter live here, and the setter is left to the subclass, which also registers the bean
 * for change callbacks. The inflate and bind overloads pass R.layout.item_house to inflateInternal
 * or the base bind; those without a component use DataBindingUtil.getDefaultComponent().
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
import com.sj33333.czwfd.bean.ListBean;

/**
 * Binds a house row: address, letting status and the enter link, which opens the house menu
 * through the ListBean's own click handler.
 */
public abstract class ItemHouseBinding extends ViewDataBinding {
  /**
   * Null until a bean is set. Only the subclass setter writes it, so getItemHouse returns the last
   * bean set, which may be null.
   */
  @Bindable
  protected ListBean mItemHouse;

  protected ItemHouseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Also reached through setVariable with BR.itemHouse. Either path stores the bean, marks it
   * dirty and requests a rebind.
   */
  public abstract void setItemHouse(@Nullable ListBean itemHouse);

  @Nullable
  public ListBean getItemHouse() {
    return mItemHouse;
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHouseBinding>inflateInternal(inflater, R.layout.item_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated unattached and without a parent's layout params.
    return ViewDataBinding.<ItemHouseBinding>inflateInternal(inflater, R.layout.item_house, null, false, component);
  }

  public static ItemHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id, so this cast expects a view inflated from
    // item_house.
    return (ItemHouseBinding)bind(component, view, R.layout.item_house);
  }
}
