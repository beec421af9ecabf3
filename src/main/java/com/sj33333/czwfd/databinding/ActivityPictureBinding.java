/*
 * Exposes the ten views of activity_picture as final fields and provides static factories that
 * inflate the layout or bind a root that already exists. There is no bindable state, so a subclass
 * only routes views into the constructor. Every factory passes R.layout.activity_picture to
 * ViewDataBinding's inflateInternal or bind, which choose the concrete class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sj33333.czwfd.R;

/**
 * Views of the full-screen picture viewer and its save/share menu. No variables.
 */
public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * rlMain is the layout's root (slot 0 in ActivityPictureBindingImpl), so it is the view to pass
   * to bind.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMenuBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSavePhoto;

  @NonNull
  public final TextView tvSharePhoto;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager vpPicture;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. Views must arrive in
   * this parameter order, since the two RelativeLayouts and the four TextViews could be swapped
   * without any compile error.
   */
  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout llMenu, RelativeLayout rlMain, RelativeLayout rlMenuBg,
      TextView tvCancel, TextView tvCount, TextView tvSavePhoto, TextView tvSharePhoto, View vBg,
      ViewPager vpPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.llMenu = llMenu;
    this.rlMain = rlMain;
    this.rlMenuBg = rlMenuBg;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvSavePhoto = tvSavePhoto;
    this.tvSharePhoto = tvSharePhoto;
    this.vBg = vBg;
    this.vpPicture = vpPicture;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, for the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the root stays detached until the caller attaches it.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  /**
   * The view must be the root of activity_picture, since the result is cast to this type.
   */
  public static ActivityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding layer which layout the view's root belongs to.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}
