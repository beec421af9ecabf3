/*
 * Declares typed handles to the views of activity_grid_rent_details and a headData variable, plus
 * static entry points that inflate that layout or bind a view already inflated from it. A concrete
 * subclass supplies the views and implements setHeadData; callers obtain an instance through
 * inflate or bind and reach the views through the public final fields. Each overload without a
 * component fills in DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.youth.banner.Banner;

/**
 * Holds sixteen view references that are set once in the constructor and cannot be reassigned.
 */
public abstract class ActivityGridRentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoHomeTagTx;
  @NonNull
  public final LinearLayout llCall;
  @NonNull
  public final Banner mBanner;
  @NonNull
  public final RecyclerView mRyHomeTag;
  @NonNull
  public final RecyclerView mRyHomeType;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvGoRent;
  @NonNull
  public final TextView tvHomeType;
  @NonNull
  public final TextView tvIndicator;
  @NonNull
  public final TextView tvNoHomeTag;
  @NonNull
  public final TextView tvNoHomeType;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvSpace;
  @NonNull
  public final TextView tvTitle;
  /**
   * Current header data, written by setHeadData in the subclass and read by getHeadData; it stays
   * null until assigned.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * The views arrive already cast; _localFieldCount tells the base class how many observed fields
   * the subclass tracks.
   */
  protected ActivityGridRentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoHomeTagTx, LinearLayout llCall, Banner mBanner, RecyclerView mRyHomeTag,
      RecyclerView mRyHomeType, TextView tvAddress, TextView tvGoRent, TextView tvHomeType,
      TextView tvIndicator, TextView tvNoHomeTag, TextView tvNoHomeType, TextView tvPhone,
      TextView tvPrice, TextView tvRemark, TextView tvSpace, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoHomeTagTx = infoHomeTagTx;
    this.llCall = llCall;
    this.mBanner = mBanner;
    this.mRyHomeTag = mRyHomeTag;
    this.mRyHomeType = mRyHomeType;
    this.tvAddress = tvAddress;
    this.tvGoRent = tvGoRent;
    this.tvHomeType = tvHomeType;
    this.tvIndicator = tvIndicator;
    this.tvNoHomeTag = tvNoHomeTag;
    this.tvNoHomeType = tvNoHomeType;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSpace = tvSpace;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than updating views at once.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityGridRentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridRentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns its binding typed as this class.
    return ViewDataBinding.<ActivityGridRentDetailsBinding>inflateInternal(inflater, R.layout.activity_grid_rent_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridRentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridRentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityGridRentDetailsBinding>inflateInternal(inflater, R.layout.activity_grid_rent_details, null, false, component);
  }

  @NonNull
  public static ActivityGridRentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridRentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // activity_grid_rent_details.
    return (ActivityGridRentDetailsBinding)bind(component, view, R.layout.activity_grid_rent_details);
  }
}
