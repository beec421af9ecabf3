/*
 * Abstract binding for the layout_head2 header. It exposes the left area, right area and title
 * views, and holds the LayoutHeadData they display. Its static factories either inflate the layout
 * or attach to an existing view. Overloads without a component forward DataBindingUtil's default
 * component to the overloads that take one, and those call ViewDataBinding's internal inflate or
 * bind. LayoutHead2BindingImpl supplies setHeadData and decides which views are refreshed.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;

public abstract class LayoutHead2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvHeaderTitle;

  @Bindable
  protected LayoutHeadData mHeadData;

  protected LayoutHead2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlHeaderLeft, RelativeLayout rlRight, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * The implementation also registers the object for change tracking, so later property changes on
   * it update the header.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static LayoutHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the header that parent's layout parameters
    // without adding it.
    return ViewDataBinding.<LayoutHead2Binding>inflateInternal(inflater, R.layout.layout_head2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned header itself.
    return ViewDataBinding.<LayoutHead2Binding>inflateInternal(inflater, R.layout.layout_head2, null, false, component);
  }

  public static LayoutHead2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHead2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_head2.
    return (LayoutHead2Binding)bind(component, view, R.layout.layout_head2);
  }
}
