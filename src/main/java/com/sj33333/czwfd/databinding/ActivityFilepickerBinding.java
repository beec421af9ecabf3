/*
 * Holds the picker layout's id'd views as public final fields for screen code. A concrete subclass
 * casts the views and passes them to the protected constructor. The static inflate and bind
 * factories produce that subclass for R.layout.activity_filepicker. The short overloads just add
 * DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Views of the document picker: its own header, the fragment container, the bottom bar and
 * the source chooser. No variables.
 */
public abstract class ActivityFilepickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LinearLayout llAni;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llOften;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llWhole;

  @NonNull
  public final RelativeLayout rlHeaderLeft;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * on it.
   */
  @NonNull
  public final View viewClose;

  /**
   * Parameters are in alphabetical order and must line up with the subclass's arguments. Several
   * share a type, so a swap would compile and bind the wrong view.
   */
  protected ActivityFilepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, LinearLayout llAni, LinearLayout llChoose, LinearLayout llOften,
      LinearLayout llQq, LinearLayout llShow, LinearLayout llWeixin, LinearLayout llWhole,
      RelativeLayout rlHeaderLeft, TextView tvChoose, TextView tvClear, TextView tvPreview,
      TextView tvSend, View viewClose) {
    // The subclass passes 0 observed slots, since the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.llAni = llAni;
    this.llChoose = llChoose;
    this.llOften = llOften;
    this.llQq = llQq;
    this.llShow = llShow;
    this.llWeixin = llWeixin;
    this.llWhole = llWhole;
    this.rlHeaderLeft = rlHeaderLeft;
    this.tvChoose = tvChoose;
    this.tvClear = tvClear;
    this.tvPreview = tvPreview;
    this.tvSend = tvSend;
    this.viewClose = viewClose;
  }

  @NonNull
  public static ActivityFilepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilepickerBinding>inflateInternal(inflater, R.layout.activity_filepicker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFilepickerBinding>inflateInternal(inflater, R.layout.activity_filepicker, null, false, component);
  }

  /**
   * The view must be the root of activity_filepicker, since the result is cast to this type.
   */
  public static ActivityFilepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilepickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded untyped; the layout id picks which binding the library builds for
    // the view.
    return (ActivityFilepickerBinding)bind(component, view, R.layout.activity_filepicker);
  }
}
