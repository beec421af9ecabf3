/*
 * Declares the room tile's public views, the bindable DetailBean slot and the static factories for
 * R.layout.item_floor_room. Each factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil's default one. The subclass
 * that DataBindingUtil returns for this layout does the actual view updates.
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
import com.sj33333.czwfd.bean.FloorInfo;

/**
 * Binds a room tile: its name, head count and, in edit mode, its delete icon. The DetailBean is
 * observed for room and setting.
 */
public abstract class ItemFloorRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloorDel;

  @NonNull
  public final LinearLayout llFloorRoom;

  @NonNull
  public final TextView tvFloorRoomNumber;

  @NonNull
  public final TextView tvFloorRoomTitle;

  /**
   * Written only by the subclass's setDetail. getDetail returns it unchanged and may return null.
   */
  @Bindable
  protected FloorInfo.DetailBean mDetail;

  protected ItemFloorRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloorDel, LinearLayout llFloorRoom, TextView tvFloorRoomNumber,
      TextView tvFloorRoomTitle) {
    // _localFieldCount tells the base class how many observable objects it must track. The
    // subclass passes 1, for the DetailBean.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloorDel = ivFloorDel;
    this.llFloorRoom = llFloorRoom;
    this.tvFloorRoomNumber = tvFloorRoomNumber;
    this.tvFloorRoomTitle = tvFloorRoomTitle;
  }

  /**
   * Implementations must register the bean and request a rebind; assigning mDetail alone would
   * leave the views unchanged.
   */
  public abstract void setDetail(@Nullable FloorInfo.DetailBean detail);

  @Nullable
  public FloorInfo.DetailBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemFloorRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemFloorRoomBinding>inflateInternal(inflater, R.layout.item_floor_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloorRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout_ attributes on the root element are not applied.
    return ViewDataBinding.<ItemFloorRoomBinding>inflateInternal(inflater, R.layout.item_floor_room, null, false, component);
  }

  public static ItemFloorRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_floor_room, because the cast assumes the
    // binding found for it is of this type.
    return (ItemFloorRoomBinding)bind(component, view, R.layout.item_floor_room);
  }
}
