/*
 * Declares the five views and the bound LayoutHeadData of the layout_head_web layout, and leaves
 * setHeadData to a subclass. Every static inflate and bind helper resolves to that same layout
 * resource and returns the binding for it.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;

public abstract class LayoutHeadWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Holds the object last given to setHeadData by the subclass; getHeadData returns it and may
   * return null.
   */
  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed objects. The views
   * arrive already looked up and are kept as final fields.
   */
  protected LayoutHeadWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, RelativeLayout rlHeaderLeft, RelativeLayout rlRight,
      TextView tvHeaderRight, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  /**
   * Uses the app's default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static LayoutHeadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadWebBinding>inflateInternal(inflater, R.layout.layout_head_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the root view itself.
   */
  @NonNull
  public static LayoutHeadWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadWebBinding>inflateInternal(inflater, R.layout.layout_head_web, null, false, component);
  }

  public static LayoutHeadWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_head_web layout; passing the resource id
    // selects the binding for that layout.
    return (LayoutHeadWebBinding)bind(component, view, R.layout.layout_head_web);
  }
}
