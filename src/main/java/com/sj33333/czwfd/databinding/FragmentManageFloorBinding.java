/*
 * Exposes the views of R.layout.fragment_manage_floor as public final fields, so a fragment can
 * reach them without findViewById. The constructor stores views that the concrete binding has
 * already found, and the fields never change after that. The static inflate and bind methods fix
 * the layout id and leave the choice of concrete class to the base class. There is no bindable
 * variable, so any content must be set through these fields.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;

/**
 * Binding for R.layout.fragment_manage_floor: floor, room and tenant counts, the edit, new-floor
 * and reset controls, and the list of floors. No variables.
 */
public abstract class FragmentManageFloorBinding extends ViewDataBinding {
  /**
   * Found by its id in the layout, not by a binding expression, like every view field here.
   */
  @NonNull
  public final LinearLayout llSort;

  /**
   * The list of floors; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final TextView tvFloorCount;

  @NonNull
  public final TextView tvFloorNewFloor;

  @NonNull
  public final TextView tvFloorSetting;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvTenantCount;

  /**
   * The parameters are in field-name order, and the concrete constructor passes its casts in this
   * same order. Because five of them are TextViews, swapping two would still compile but would put
   * the wrong count on screen.
   */
  protected FragmentManageFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSort, RecyclerView mRy, TextView tvFloorCount, TextView tvFloorNewFloor,
      TextView tvFloorSetting, TextView tvRoomCount, TextView tvTenantCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSort = llSort;
    this.mRy = mRy;
    this.tvFloorCount = tvFloorCount;
    this.tvFloorNewFloor = tvFloorNewFloor;
    this.tvFloorSetting = tvFloorSetting;
    this.tvRoomCount = tvRoomCount;
    this.tvTenantCount = tvTenantCount;
  }

  @NonNull
  public static FragmentManageFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones pass
    // DataBindingUtil.getDefaultComponent() into this one.
    return ViewDataBinding.<FragmentManageFloorBinding>inflateInternal(inflater, R.layout.fragment_manage_floor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageFloorBinding>inflateInternal(inflater, R.layout.fragment_manage_floor, null, false, component);
  }

  public static FragmentManageFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageFloorBinding)bind(component, view, R.layout.fragment_manage_floor);
  }
}
