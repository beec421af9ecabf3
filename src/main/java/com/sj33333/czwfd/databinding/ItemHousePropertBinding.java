/*
 * Typed entry point for the item_house_propert tile, holding the HouserPhoto it shows. The
 * bindable field and getter sit here; the subclass supplies the setter and listens for the photo's
 * notifications. Inflate and bind overloads route to inflateInternal or the base bind with
 * R.layout.item_house_propert, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.sj33333.czwfd.bean.HouserPhoto;

/**
 * Binds one house photo (or the add tile) and its delete mark, which shows in edit mode. The
 * HouserPhoto is observed for setting.
 */
public abstract class ItemHousePropertBinding extends ViewDataBinding {
  /**
   * Null until setHousePhoto runs; getHousePhoto returns the last photo set, which may be null.
   */
  @Bindable
  protected HouserPhoto mHousePhoto;

  protected ItemHousePropertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * setVariable with BR.housePhoto reaches the same setter, which stores the photo, marks it dirty
   * and requests a rebind.
   */
  public abstract void setHousePhoto(@Nullable HouserPhoto housePhoto);

  @Nullable
  public HouserPhoto getHousePhoto() {
    return mHousePhoto;
  }

  @NonNull
  public static ItemHousePropertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHousePropertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHousePropertBinding>inflateInternal(inflater, R.layout.item_house_propert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHousePropertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHousePropertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tile is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemHousePropertBinding>inflateInternal(inflater, R.layout.item_house_propert, null, false, component);
  }

  public static ItemHousePropertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHousePropertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_house_propert, because the base bind resolves the binding
    // by that id.
    return (ItemHousePropertBinding)bind(component, view, R.layout.item_house_propert);
  }
}
