/*
 * Abstract binding for the layout_head3 header. It exposes the more icon, left area, right area,
 * right text and title views, and holds the LayoutHeadData they display. Static factories inflate
 * layout_head3 or attach to an existing view. Overloads without a component pass DataBindingUtil's
 * default component on to the overloads that call ViewDataBinding. LayoutHead3BindingImpl
 * implements setHeadData and updates these views from the data's title, right text, visibility
 * flags and resource id.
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

public abstract class LayoutHead3Binding extends ViewDataBinding {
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

  @Bindable
  protected LayoutHeadData mHeadData;

  protected LayoutHead3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, RelativeLayout rlHeaderLeft, RelativeLayout rlRight,
      TextView tvHeaderRight, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rlHeaderLeft = rlHeaderLeft;
    this.rlRight = rlRight;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * The implementation also observes the object, so later property notifications on it update the
   * header.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    return mHeadData;
  }

  @NonNull
  public static LayoutHead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters only and
    // the header is returned detached.
    return ViewDataBinding.<LayoutHead3Binding>inflateInternal(inflater, R.layout.layout_head3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHead3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned header must be added to a hierarchy by the caller.
    return ViewDataBinding.<LayoutHead3Binding>inflateInternal(inflater, R.layout.layout_head3, null, false, component);
  }

  public static LayoutHead3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHead3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from layout_head3.
    return (LayoutHead3Binding)bind(component, view, R.layout.layout_head3);
  }
}
