/*
 * Holds final references to the activity_menu2 views and the bindable head data, and supplies
 * static factories that inflate that layout or bind a root that already exists. All factories end
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_menu2, which choose the
 * concrete subclass. setHeadData is abstract, so storing the value and handing it to the included
 * header is up to that subclass.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Views of the house menu (notices, function grid, logout). The head data goes to the
 * included layout_head2.
 */
public abstract class ActivityMenu2Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and keeps that view for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final LinearLayout menuNews;

  @NonNull
  public final TextView menuNewsIsRead1;

  @NonNull
  public final TextView menuNewsIsRead2;

  @NonNull
  public final TextView menuNewsList;

  @NonNull
  public final LinearLayout menuNewsLl1;

  @NonNull
  public final LinearLayout menuNewsLl2;

  @NonNull
  public final TextView menuNewsTime1;

  @NonNull
  public final TextView menuNewsTime2;

  @NonNull
  public final TextView menuNewsTv1;

  @NonNull
  public final TextView menuNewsTv2;

  @NonNull
  public final TextView tvLowScoreMsg;

  /**
   * Null until a subclass's setHeadData stores a value.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * A subclass must pass the views in exactly this parameter order. Many of them share a type, so
   * swapping two TextViews such as menuNewsTime1 and menuNewsTv1 would still compile but put the
   * wrong view in each field.
   */
  protected ActivityMenu2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogout, RecyclerView mRy, LinearLayout menuNews, TextView menuNewsIsRead1,
      TextView menuNewsIsRead2, TextView menuNewsList, LinearLayout menuNewsLl1,
      LinearLayout menuNewsLl2, TextView menuNewsTime1, TextView menuNewsTime2,
      TextView menuNewsTv1, TextView menuNewsTv2, TextView tvLowScoreMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogout = ivLogout;
    this.mRy = mRy;
    this.menuNews = menuNews;
    this.menuNewsIsRead1 = menuNewsIsRead1;
    this.menuNewsIsRead2 = menuNewsIsRead2;
    this.menuNewsList = menuNewsList;
    this.menuNewsLl1 = menuNewsLl1;
    this.menuNewsLl2 = menuNewsLl2;
    this.menuNewsTime1 = menuNewsTime1;
    this.menuNewsTime2 = menuNewsTime2;
    this.menuNewsTv1 = menuNewsTv1;
    this.menuNewsTv2 = menuNewsTv2;
    this.tvLowScoreMsg = tvLowScoreMsg;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenu2Binding>inflateInternal(inflater, R.layout.activity_menu2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, for the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached until the
    // caller adds it or sets it as the content view.
    return ViewDataBinding.<ActivityMenu2Binding>inflateInternal(inflater, R.layout.activity_menu2, null, false, component);
  }

  /**
   * The view must be the root of activity_menu2, since the result is cast to this type.
   */
  public static ActivityMenu2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenu2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding layer which layout the view is expected to be the root of.
    return (ActivityMenu2Binding)bind(component, view, R.layout.activity_menu2);
  }
}
