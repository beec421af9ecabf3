/*
 * Declares the typed binding for R.layout.item_roominfo_pic and exposes its two ImageViews as
 * final fields, so callers set the photo and handle the delete mark themselves; nothing is bound
 * from data. The static factories inflate the layout or bind an existing view of it, all through
 * the ViewDataBinding base class.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Binding for R.layout.item_roominfo_pic: one picked photo (or the add tile) and its delete mark.
 * No variables.
 */
public abstract class ItemRoominfoPicBinding extends ViewDataBinding {
  /**
   * The view with id iv_delete, fixed at construction.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The view with id iv_img, fixed at construction.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Parameter order is ivDelete then ivImg; the implementation passes its mapped views in exactly
   * that order.
   */
  protected ItemRoominfoPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemRoominfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoominfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the root view; root only supplies layout parameters.
    return ViewDataBinding.<ItemRoominfoPicBinding>inflateInternal(inflater, R.layout.item_roominfo_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoominfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoominfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no container layout parameters reach the root.
    return ViewDataBinding.<ItemRoominfoPicBinding>inflateInternal(inflater, R.layout.item_roominfo_pic, null, false, component);
  }

  public static ItemRoominfoPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoominfoPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_roominfo_pic yields a binding of this type.
    return (ItemRoominfoPicBinding)bind(component, view, R.layout.item_roominfo_pic);
  }
}
