/*
 * Declares the password form's views as public final fields, four of them EditTexts for the
 * account, the code and the password pair, plus a bindable mHeadData for the included header. A
 * concrete subclass implements setHeadData and passes the views to the protected constructor. The
 * static inflate and bind factories create that subclass for R.layout.activity_forgot_pwd.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;

/**
 * Password change form. The head data goes to the included layout_head.
 */
public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordTwo;

  @NonNull
  public final ImageView ivOldpwdPlaintext;

  @NonNull
  public final ImageView ivPwdPlaintext;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected LayoutHeadData mHeadData;

  /**
   * View arguments must follow this order. The four EditTexts share a type, so swapping two would
   * compile and bind the wrong inputs.
   */
  protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCode, EditText etPassword, EditText etPasswordTwo,
      ImageView ivOldpwdPlaintext, ImageView ivPwdPlaintext, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordTwo = etPasswordTwo;
    this.ivOldpwdPlaintext = ivOldpwdPlaintext;
    this.ivPwdPlaintext = ivPwdPlaintext;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores and observes the value and schedules a rebind, so the header shows it only
   * after the next pass.
   */
  public abstract void setHeadData(@Nullable LayoutHeadData headData);

  @Nullable
  public LayoutHeadData getHeadData() {
    // Null until setHeadData is called.
    return mHeadData;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the tree to root and using root only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the tree is returned unattached.
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
  }

  /**
   * The view must be the root of activity_forgot_pwd, since the result is cast to this type.
   */
  public static ActivityForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds; the component is passed on untyped.
    return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
  }
}
