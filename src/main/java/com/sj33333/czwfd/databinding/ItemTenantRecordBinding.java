/*
 * Abstract binding for the tenant record item layout. It exposes the address and phone text views,
 * holds the bound tenant, and offers static factories that either inflate item_tenant_record or
 * attach to a view that already exists. Each factory without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload calls the
 * ViewDataBinding base. ItemTenantRecordBindingImpl supplies setTenant and copies the tenant's
 * values into the views.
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

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.TenantsBean;

public abstract class ItemTenantRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected TenantsBean.ListBean mTenant;

  protected ItemTenantRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations store the tenant and schedule a rebind instead of updating views at once.
   */
  public abstract void setTenant(@Nullable TenantsBean.ListBean tenant);

  @Nullable
  public TenantsBean.ListBean getTenant() {
    return mTenant;
  }

  @NonNull
  public static ItemTenantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTenantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the root is used only for layout parameters
    // and the new view stays detached.
    return ViewDataBinding.<ItemTenantRecordBinding>inflateInternal(inflater, R.layout.item_tenant_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTenantRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTenantRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ItemTenantRecordBinding>inflateInternal(inflater, R.layout.item_tenant_record, null, false, component);
  }

  public static ItemTenantRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTenantRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast assumes the view was
    // inflated from item_tenant_record.
    return (ItemTenantRecordBinding)bind(component, view, R.layout.item_tenant_record);
  }
}
