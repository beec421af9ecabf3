/*
 * Declares the tenant-list views as public final fields plus one bindable value, mHeadData, which
 * screen code sets through setHeadData and reads back with getHeadData. The concrete subclass
 * implements setHeadData to store and observe the value and forward it to the included header. The
 * static inflate and bind factories create that subclass for R.layout.activity_floor_tenant.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;

/**
 * Views of a room's tenant list. The head data goes to the included layout_head3, the one
 * header that shows its icon.
 */
public abstract class ActivityFloorTenantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvRoom;

  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * The subclass passes 1 observed slot, used for mHeadData. View arguments must follow this
   * order, since five are TextViews that a swap would silently mix up.
   */
  protected ActivityFloorTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRy, SmartRefreshLayout refreshLayout, TextView tvAddress, TextView tvCheckIn,
      TextView tvErr, TextView tvLiveNum, TextView tvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvCheckIn = tvCheckIn;
    this.tvErr = tvErr;
    this.tvLiveNum = tvLiveNum;
    this.tvRoom = tvRoom;
  }

  /**
   * The subclass also marks the header dirty and schedules a rebind, so the new value reaches the
   * header views only after that pass.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    // Returns the last value set, or null before any set.
    return mHeadData;
  }

  @NonNull
  public static ActivityFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFloorTenantBinding>inflateInternal(inflater, R.layout.activity_floor_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFloorTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFloorTenantBinding>inflateInternal(inflater, R.layout.activity_floor_tenant, null, false, component);
  }

  /**
   * The view must be the root of activity_floor_tenant, since the result is cast to this type.
   */
  public static ActivityFloorTenantBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloorTenantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFloorTenantBinding)bind(component, view, R.layout.activity_floor_tenant);
  }
}
