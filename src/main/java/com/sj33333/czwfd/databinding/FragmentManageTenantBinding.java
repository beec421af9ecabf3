/*
 * Exposes the views of R.layout.fragment_manage_tenant as final fields for the fragment that
 * drives them. They are a search box with its icon, a SmartRefreshLayout around the tenant
 * RecyclerView, and a loading row made of a ProgressBar and a TextView. The constructor only
 * stores views the concrete binding has already found, and with no bindable variable nothing here
 * updates them. The static methods fix the layout id and let ViewDataBinding build the binding.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.czwfd.R;

/**
 * Binding for R.layout.fragment_manage_tenant: the search bar, the refreshable tenant list and the
 * loading / empty / retry notice. No variables.
 */
public abstract class FragmentManageTenantBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSerch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Holds mRy; no refresh or load-more listener is attached here, so the caller has to add them.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvLoading;

  /**
   * The parameters are in alphabetical order of field name and must match the concrete
   * constructor's casts. llSearch and rl are both RelativeLayouts, so mixing them up would still
   * compile.
   */
  protected FragmentManageTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSerch, LinearLayout llLoading, RelativeLayout llSearch,
      RecyclerView mRy, ProgressBar pbLoading, SmartRefreshLayout refreshLayout, RelativeLayout rl,
      TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSerch = ivSerch;
    this.llLoading = llLoading;
    this.llSearch = llSearch;
    this.mRy = mRy;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static FragmentManageTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageTenantBinding>inflateInternal(inflater, R.layout.fragment_manage_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the caller must add the root to a container.
    return ViewDataBinding.<FragmentManageTenantBinding>inflateInternal(inflater, R.layout.fragment_manage_tenant, null, false, component);
  }

  public static FragmentManageTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_manage_tenant, since that id picks the binding
    // class.
    return (FragmentManageTenantBinding)bind(component, view, R.layout.fragment_manage_tenant);
  }
}
