/*
 * Declares the typed view holder for the activity_tenant_manage layout, with the same shape as the
 * activity_tenant holder: a tab strip, a pager and one bindable header object. Every inflate and
 * bind overload resolves to ViewDataBinding with R.layout.activity_tenant_manage. A concrete
 * subclass must implement setHeadData to store the header and render it.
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

public abstract class ActivityTenantManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTl;

  @NonNull
  public final CustomViewPager mVp;

  /**
   * Last header passed to setHeadData and returned by getHeadData; null until set.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  protected ActivityTenantManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityTenantManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload without a component argument ends here with the default component, so all
    // inflation uses this one layout id.
    return ViewDataBinding.<ActivityTenantManageBinding>inflateInternal(inflater, R.layout.activity_tenant_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantManageBinding>inflateInternal(inflater, R.layout.activity_tenant_manage, null, false, component);
  }

  public static ActivityTenantManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, so the view given should come from
   * activity_tenant_manage.
   */
  @Deprecated
  public static ActivityTenantManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantManageBinding)bind(component, view, R.layout.activity_tenant_manage);
  }
}
