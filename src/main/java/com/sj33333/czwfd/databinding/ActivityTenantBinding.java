/*
 * Declares the typed view holder for the activity_tenant layout, exposing the tab strip and pager
 * as final fields plus one bindable header object. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_tenant. The header is only stored here; a concrete
 * subclass supplies setHeadData and pushes the value into the views when bindings run.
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

import com.google.android.material.tabs.TabLayout;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.views.CustomViewPager;

public abstract class ActivityTenantBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTl;

  @NonNull
  public final CustomViewPager mVp;

  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTl, CustomViewPager mVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTl = mTl;
    this.mVp = mVp;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantBinding>inflateInternal(inflater, R.layout.activity_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantBinding>inflateInternal(inflater, R.layout.activity_tenant, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_tenant instead of inflating a new one.
   */
  public static ActivityTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantBinding)bind(component, view, R.layout.activity_tenant);
  }
}
