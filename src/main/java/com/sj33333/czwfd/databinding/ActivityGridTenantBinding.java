/*
 * Declares typed handles to the eight views of activity_grid_tenant, including a search box, a
 * refresh layout and a list, with a headData variable and static entry points to inflate or bind
 * that layout. A concrete subclass supplies the views and implements setHeadData. Each overload
 * without a component passes DataBindingUtil's default component to the deprecated overload that
 * takes one.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The eight view fields are public final, set once by the constructor and read directly by
 * callers.
 */
public abstract class ActivityGridTenantBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivSerch;
  @NonNull
  public final RelativeLayout llSearch;
  @NonNull
  public final LinearLayout llSpinner;
  @NonNull
  public final RecyclerView mRy;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout rl;
  @NonNull
  public final TextView tvChoose;
  /**
   * Header data read by getHeadData; it is null until setHeadData in the subclass stores a value.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Receives views already cast to their types; _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected ActivityGridTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSerch, RelativeLayout llSearch, LinearLayout llSpinner,
      RecyclerView mRy, SmartRefreshLayout refreshLayout, RelativeLayout rl, TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSerch = ivSerch;
    this.llSearch = llSearch;
    this.llSpinner = llSpinner;
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.tvChoose = tvChoose;
  }

  /**
   * The subclass stores the value, listens for its changes and schedules a rebind.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityGridTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGridTenantBinding>inflateInternal(inflater, R.layout.activity_grid_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityGridTenantBinding>inflateInternal(inflater, R.layout.activity_grid_tenant, null, false, component);
  }

  @NonNull
  public static ActivityGridTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_grid_tenant and casts the result to
    // this class.
    return (ActivityGridTenantBinding)bind(component, view, R.layout.activity_grid_tenant);
  }
}
