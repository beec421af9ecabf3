/*
 * The public side of the activity_children binding: three view fields, the bindable headData
 * property and static inflate and bind factories. The views are handed in through the constructor
 * by the concrete subclass that the mapper creates for activity_children, and setHeadData is left
 * abstract for that subclass to implement. The factories differ only in whether a parent is given
 * and whether the component comes from DataBindingUtil.getDefaultComponent() or from the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;

/**
 * Views of the children editor (refresh layout, list, save button). The head data goes to the
 * included layout_head.
 */
public abstract class ActivityChildrenBinding extends ViewDataBinding {
  /**
   * Final and non-null, so a screen can use it straight after inflation; the same holds for
   * refreshLayout and tvAdd.
   */
  @NonNull
  public final RecyclerView mRy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * Written only by the subclass's setHeadData; getHeadData returns this field directly.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * The views arrive already found by mapBindings in the subclass; this constructor only stores
   * them.
   */
  protected ActivityChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRy, SmartRefreshLayout refreshLayout, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRy = mRy;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_children selects which binding class the mapper builds.
    return ViewDataBinding.<ActivityChildrenBinding>inflateInternal(inflater, R.layout.activity_children, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout parameters take effect only once it is added
    // to a container.
    return ViewDataBinding.<ActivityChildrenBinding>inflateInternal(inflater, R.layout.activity_children, null, false, component);
  }

  /**
   * The view must be the root of activity_children, since the result is cast to this type.
   */
  public static ActivityChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout makes the cast throw ClassCastException.
    return (ActivityChildrenBinding)bind(component, view, R.layout.activity_children);
  }
}
