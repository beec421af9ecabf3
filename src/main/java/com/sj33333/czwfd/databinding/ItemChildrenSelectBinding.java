/*
 * Holds the four views of R.layout.item_children_select together with one bindable
 * ChildrenInfoBean value. setChildrenInfo is left to subclasses, and getChildrenInfo returns
 * whatever mChildrenInfo holds. The static inflate and bind overloads create or attach the
 * binding, defaulting the component through DataBindingUtil.getDefaultComponent().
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

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.ChildrenInfoBean;

public abstract class ItemChildrenSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llAppInfoAppUp;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChildrenInfoBean mChildrenInfo;

  protected ItemChildrenSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, LinearLayout llAppInfoAppUp, LinearLayout llMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.llAppInfoAppUp = llAppInfoAppUp;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value reaches the views; the annotation
   * allows null.
   */
  public abstract void setChildrenInfo(@Nullable ChildrenInfoBean childrenInfo);

  @Nullable
  public ChildrenInfoBean getChildrenInfo() {
    // Returns null before any value has been assigned, since the field has no initialiser.
    return mChildrenInfo;
  }

  @NonNull
  public static ItemChildrenSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildrenSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildrenSelectBinding>inflateInternal(inflater, R.layout.item_children_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildrenSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildrenSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached, and the caller
    // must place it.
    return ViewDataBinding.<ItemChildrenSelectBinding>inflateInternal(inflater, R.layout.item_children_select, null, false, component);
  }

  @NonNull
  public static ItemChildrenSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildrenSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildrenSelectBinding)bind(component, view, R.layout.item_children_select);
  }
}
