/*
 * Declares the binding type for activity_grid_main. The nine views with ids become public final
 * fields fixed by the constructor, and mHeadData holds the GridMainLayoutHeadData bound to them.
 * The subclass implements setHeadData, while getHeadData only reads the field back. The static
 * inflate and bind methods create or attach a binding, using the default component when none is
 * passed.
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
import com.sj33333.czwfd.bean.GridMainLayoutHeadData;

/**
 * Views of activity_grid_main, whose header is part of the layout, plus the
 * GridMainLayoutHeadData that fills the header and the three counts.
 */
public abstract class ActivityGridMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderMsg;

  @NonNull
  public final LinearLayout llGriEsc;

  @NonNull
  public final LinearLayout llGridLandlords;

  @NonNull
  public final LinearLayout llGridRent;

  @NonNull
  public final LinearLayout llGridTenant;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  @Bindable
  protected GridMainLayoutHeadData mHeadData;

  /**
   * Arguments are assigned in order. Four LinearLayouts, two RelativeLayouts and two TextViews
   * share types, so a caller that swaps two of them still compiles but wires the wrong views.
   */
  protected ActivityGridMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderMsg, LinearLayout llGriEsc, LinearLayout llGridLandlords,
      LinearLayout llGridRent, LinearLayout llGridTenant, RelativeLayout rlHeaderLeft,
      RelativeLayout rlRight, TextView tvHeaderRight, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderMsg = ivHeaderMsg;
    this.llGriEsc = llGriEsc;
    this.llGridLandlords = llGridLandlords;
    this.llGridRent = llGridRent;
    this.llGridTenant = llGridTenant;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * The concrete binding decides how the data is stored, observed and pushed into the views.
   */
  public abstract void setHeadData(@Nullable GridMainLayoutHeadData headData);

  @Nullable
  public GridMainLayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityGridMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_grid_main under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityGridMainBinding>inflateInternal(inflater, R.layout.activity_grid_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing the default component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityGridMainBinding>inflateInternal(inflater, R.layout.activity_grid_main, null, false, component);
  }

  /**
   * The view must be the root of activity_grid_main, since the result is cast to this type.
   */
  public static ActivityGridMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGridMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGridMainBinding)bind(component, view, R.layout.activity_grid_main);
  }
}
