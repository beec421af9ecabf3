/*
 * Declares the typed view holder for the activity_tenant_info layout: twelve views are exposed as
 * final fields, and two bindable values, a header object and a tenant record, are stored for a
 * concrete subclass to render. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_tenant_info. Overloads without a component argument fetch the default one from
 * DataBindingUtil.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.TenantInfoBean;

public abstract class ActivityTenantInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView escRent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llTenantCheckin;

  @NonNull
  public final LinearLayout llTenantCheckout;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvModifyTenant;

  @NonNull
  public final TextView tvPhone;

  /**
   * Header object for the title bar; the subclass observes it, so property changes inside it can
   * refresh the header views.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * Tenant record last passed to setTenant and null until one is set, in which case the subclass
   * passes null to every tenant view.
   */
  @Bindable
  protected TenantInfoBean mTenant;

  /**
   * The subclass passes each view in from its mapped array, so this parameter order must match the
   * slots it reads; several parameters share the TextView type, so two swapped arguments would
   * still compile.
   */
  protected ActivityTenantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView escRent, ImageView ivHead, LinearLayout llBackground, LinearLayout llTenantCheckin,
      LinearLayout llTenantCheckout, RelativeLayout rlHeaderLeft, RelativeLayout rlRight,
      TextView tvAddress, TextView tvHeaderRight, TextView tvHeaderTitle, TextView tvModifyTenant,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.escRent = escRent;
    this.ivHead = ivHead;
    this.llBackground = llBackground;
    this.llTenantCheckin = llTenantCheckin;
    this.llTenantCheckout = llTenantCheckout;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvAddress = tvAddress;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvModifyTenant = tvModifyTenant;
    this.tvPhone = tvPhone;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  public abstract void setTenant(@Nullable TenantInfoBean tenant);

  @Nullable
  public TenantInfoBean getTenant() {
    return mTenant;
  }

  @NonNull
  public static ActivityTenantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tenant_info into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityTenantInfoBinding>inflateInternal(inflater, R.layout.activity_tenant_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantInfoBinding>inflateInternal(inflater, R.layout.activity_tenant_info, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from activity_tenant_info rather than creating a new one.
   */
  public static ActivityTenantInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTenantInfoBinding)bind(component, view, R.layout.activity_tenant_info);
  }
}
