/*
 * Describes a floor row: four views exposed as final fields, including a nested RecyclerView, plus
 * one bindable FloorInfo. The constructor fills the fields once from views the concrete binding
 * has found. The FloorInfo goes in through the abstract setFloor and comes back out through
 * getFloor. The static methods select R.layout.item_floor and let ViewDataBinding create the
 * concrete class, so callers inflate or bind first and set the floor afterwards.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.FloorInfo;

/**
 * Binds a floor's name and, in edit mode, its rename and delete icons. The FloorInfo is observed,
 * so the edit toggle of the floor screen shows here without the adapter being told.
 */
public abstract class ItemFloorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloorDel;

  @NonNull
  public final ImageView ivFloorModify;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * A list inside each floor row, separate from any outer list that holds the rows.
   */
  @NonNull
  public final RecyclerView mRy;

  /**
   * Stays null until setFloor is called; getFloor returns it unchanged.
   */
  @Bindable
  protected FloorInfo mFloor;

  /**
   * The view parameters follow field-name order, which the concrete constructor's casts must
   * match.
   */
  protected ItemFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloorDel, ImageView ivFloorModify, LinearLayout llEdit, RecyclerView mRy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloorDel = ivFloorDel;
    this.ivFloorModify = ivFloorModify;
    this.llEdit = llEdit;
    this.mRy = mRy;
  }

  /**
   * The only way callers should give the row its data; null is allowed.
   */
  public abstract void setFloor(@Nullable FloorInfo floor);

  @Nullable
  public FloorInfo getFloor() {
    return mFloor;
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, null, false, component);
  }

  /**
   * The view must already be inflated from R.layout.item_floor, since that layout decides the
   * binding class.
   */
  public static ItemFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFloorBinding)bind(component, view, R.layout.item_floor);
  }
}
