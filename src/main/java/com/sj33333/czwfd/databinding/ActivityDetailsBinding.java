/*
 * Exposes every id'd view of the details layout as a public final field, so screen code reaches
 * them without lookups. A concrete subclass supplies the view instances through the protected
 * constructor. The static inflate and bind factories create that subclass for
 * R.layout.activity_details through ViewDataBinding. The short overloads only fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;
import com.youth.banner.Banner;

/**
 * Views of the listing details screen. It declares no variables: its header is part of the
 * layout.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView escRent;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final TextView infoHomeTagTx;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llGoAddress;

  @NonNull
  public final LinearLayout llNotState;

  @NonNull
  public final LinearLayout llQrc;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mRyHomeTag;

  @NonNull
  public final RecyclerView mRyHomeType;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHomeType;

  @NonNull
  public final TextView tvIcAddress;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvNoHomeTag;

  @NonNull
  public final TextView tvNoHomeType;

  @NonNull
  public final TextView tvNotState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQueryQc;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical order and must match the order in which the subclass passes
   * them. Most are TextView, so a swapped pair would still compile and silently put the wrong view
   * behind a field.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView escRent, FrameLayout flBanner, TextView infoHomeTagTx, ImageView ivQrCode,
      LinearLayout llGoAddress, LinearLayout llNotState, LinearLayout llQrc, Banner mBanner,
      RecyclerView mRyHomeTag, RecyclerView mRyHomeType, RelativeLayout rlHeaderLeft,
      ScrollView svMain, TextView tvAddress, TextView tvHeaderRight, TextView tvHomeType,
      TextView tvIcAddress, TextView tvIndicator, TextView tvNoHomeTag, TextView tvNoHomeType,
      TextView tvNotState, TextView tvPhone, TextView tvPrice, TextView tvQueryQc,
      TextView tvRemark, TextView tvSavePic, TextView tvSpace, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed objects. This layout has none, so
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.escRent = escRent;
    this.flBanner = flBanner;
    this.infoHomeTagTx = infoHomeTagTx;
    this.ivQrCode = ivQrCode;
    this.llGoAddress = llGoAddress;
    this.llNotState = llNotState;
    this.llQrc = llQrc;
    this.mBanner = mBanner;
    this.mRyHomeTag = mRyHomeTag;
    this.mRyHomeType = mRyHomeType;
    this.rlHeaderLeft = rlHeaderLeft;
    this.svMain = svMain;
    this.tvAddress = tvAddress;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHomeType = tvHomeType;
    this.tvIcAddress = tvIcAddress;
    this.tvIndicator = tvIndicator;
    this.tvNoHomeTag = tvNoHomeTag;
    this.tvNoHomeType = tvNoHomeType;
    this.tvNotState = tvNotState;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvQueryQc = tvQueryQc;
    this.tvRemark = tvRemark;
    this.tvSavePic = tvSavePic;
    this.tvSpace = tvSpace;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. The explicit type
    // argument lets the result come back as this class.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  /**
   * The view must be the root of activity_details, since the result is cast to this type.
   */
  public static ActivityDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
