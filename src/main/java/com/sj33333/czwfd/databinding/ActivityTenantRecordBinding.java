/*
 * Declares the typed view fields and the header-data variable for the tenant-record layout, and
 * gives the static ways to get an instance. Each inflate overload ends in inflateInternal with
 * R.layout.activity_tenant_record, using the default component when none is given. bind attaches
 * to an already inflated view. The concrete subclass fills the final view fields once through the
 * protected constructor and implements setHeadData, while getHeadData reads the field that setter
 * keeps.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
 * Search box, list and loading state of a house's tenant records. The head data goes to
 * the included layout_head.
 */
public abstract class ActivityTenantRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvLoading;

  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already found in the inflated tree.
   */
  protected ActivityTenantRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llLoading, RecyclerView mRy, ProgressBar pbLoading,
      SmartRefreshLayout refreshLayout, RelativeLayout rl, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llLoading = llLoading;
    this.mRy = mRy;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.tvLoading = tvLoading;
  }

  /**
   * Implementations store the value, observe it and schedule a rebind; null is allowed.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityTenantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; with attachToRoot true the new
    // root is added to the given parent.
    return ViewDataBinding.<ActivityTenantRecordBinding>inflateInternal(inflater, R.layout.activity_tenant_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityTenantRecordBinding>inflateInternal(inflater, R.layout.activity_tenant_record, null, false, component);
  }

  /**
   * The view must be the root of activity_tenant_record, since the result is cast to this type.
   */
  public static ActivityTenantRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantRecordBinding)bind(component, view, R.layout.activity_tenant_record);
  }
}
