/*
 * Declares handles to the TabLayout and CustomViewPager of activity_landlord_info plus a headData
 * variable, with static entry points to inflate or bind that layout. A subclass supplies both
 * views and implements setHeadData, and overloads without a component pass DataBindingUtil's
 * default one.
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

public abstract class ActivityLandlordInfoBinding extends ViewDataBinding {
  /**
   * Header data returned by getHeadData; it stays null until assigned.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  @NonNull
  public final TabLayout mTl;

  @NonNull
  public final CustomViewPager mVp;

  /**
   * Stores the two views given by the subclass; _localFieldCount is the number of observed fields
   * it tracks.
   */
  protected ActivityLandlordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityLandlordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandlordInfoBinding>inflateInternal(inflater, R.layout.activity_landlord_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandlordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and the caller must add it.
    return ViewDataBinding.<ActivityLandlordInfoBinding>inflateInternal(inflater, R.layout.activity_landlord_info, null, false, component);
  }

  @NonNull
  public static ActivityLandlordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandlordInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_landlord_info and casts the result to this
    // class.
    return (ActivityLandlordInfoBinding)bind(component, view, R.layout.activity_landlord_info);
  }
}
