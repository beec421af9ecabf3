/*
 * Holds final references to the activity_roominfo form views and the bindable head data, plus
 * static factories that inflate that layout or bind a root that already exists. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_roominfo, which pick the
 * concrete class. setHeadData is abstract: ActivityRoominfoBindingImpl stores the value and passes
 * it to the included header, and getHeadData only reads the stored value.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Form of the listing editor. The head data goes to the included layout_head.
 */
public abstract class ActivityRoominfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and keeps that view for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView infoHouseType;

  @NonNull
  public final TextView infoIsFace;

  @NonNull
  public final EditText infoMaxPrice;

  @NonNull
  public final EditText infoMinPrice;

  @NonNull
  public final EditText infoMobile;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final EditText infoRemark;

  @NonNull
  public final EditText infoSpace;

  @NonNull
  public final EditText infoTitle;

  /**
   * A LinearLayout, unlike the TextView and EditText fields around it.
   */
  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final RecyclerView mRyHomeTag;

  @NonNull
  public final RecyclerView mRyHomeType;

  @NonNull
  public final RecyclerView mRyPic;

  @NonNull
  public final TextView postInfo;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvNoHomeTag;

  @NonNull
  public final TextView tvNoHomeType;

  /**
   * Null until setHeadData stores a value.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * The subclass must pass views in this exact parameter order. infoMaxPrice and infoMinPrice are
   * adjacent EditTexts, and ActivityRoominfoBindingImpl hands them slots 6 then 5. Swapping the
   * two would compile but make each field point at the other price box.
   */
  protected ActivityRoominfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoHouseType, TextView infoIsFace, EditText infoMaxPrice, EditText infoMinPrice,
      EditText infoMobile, TextView infoName, EditText infoRemark, EditText infoSpace,
      EditText infoTitle, LinearLayout llSpinner, RecyclerView mRyHomeTag, RecyclerView mRyHomeType,
      RecyclerView mRyPic, TextView postInfo, TextView tvChoose, TextView tvNoHomeTag,
      TextView tvNoHomeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoHouseType = infoHouseType;
    this.infoIsFace = infoIsFace;
    this.infoMaxPrice = infoMaxPrice;
    this.infoMinPrice = infoMinPrice;
    this.infoMobile = infoMobile;
    this.infoName = infoName;
    this.infoRemark = infoRemark;
    this.infoSpace = infoSpace;
    this.infoTitle = infoTitle;
    this.llSpinner = llSpinner;
    this.mRyHomeTag = mRyHomeTag;
    this.mRyHomeType = mRyHomeType;
    this.mRyPic = mRyPic;
    this.postInfo = postInfo;
    this.tvChoose = tvChoose;
    this.tvNoHomeTag = tvNoHomeTag;
    this.tvNoHomeType = tvNoHomeType;
  }

  /**
   * Abstract so that the subclass can both store the value and forward it to the included header.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityRoominfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoominfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoominfoBinding>inflateInternal(inflater, R.layout.activity_roominfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoominfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, for the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoominfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the root detached until the caller attaches it.
    return ViewDataBinding.<ActivityRoominfoBinding>inflateInternal(inflater, R.layout.activity_roominfo, null, false, component);
  }

  /**
   * The view must be the root of activity_roominfo, since the result is cast to this type.
   */
  public static ActivityRoominfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoominfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding layer which layout the view's root should belong to.
    return (ActivityRoominfoBinding)bind(component, view, R.layout.activity_roominfo);
  }
}
