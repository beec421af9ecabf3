/*
 * Typed holder for the six views of R.layout.fragment_self, plus the static ways to obtain one.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so every path ends in
 * the same two calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

public abstract class FragmentSelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelfQrCode;

  @NonNull
  public final ImageView ivSelfSave;

  @NonNull
  public final LinearLayout llViewRoom;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNoQrCode;

  /**
   * Subclasses call this with views already cast from their mapped array; each field is final, so
   * a binding keeps the same view objects for its whole life.
   */
  protected FragmentSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelfQrCode, ImageView ivSelfSave, LinearLayout llViewRoom, LinearLayout rlTitle,
      TextView tvAddress, TextView tvNoQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelfQrCode = ivSelfQrCode;
    this.ivSelfSave = ivSelfSave;
    this.llViewRoom = llViewRoom;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvNoQrCode = tvNoQrCode;
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this and the four-argument form share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfBinding>inflateInternal(inflater, R.layout.fragment_self, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentSelfBinding>inflateInternal(inflater, R.layout.fragment_self, null, false, component);
  }

  @NonNull
  public static FragmentSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_self; the inherited bind receives that
    // layout id to choose the matching binding.
    return (FragmentSelfBinding)bind(component, view, R.layout.fragment_self);
  }
}
