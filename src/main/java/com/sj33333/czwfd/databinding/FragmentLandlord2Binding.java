/*
 * Holds one bindable field, mUser, behind an abstract setter, and offers the static ways to get a
 * binding for R.layout.fragment_landlord2. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in the base class bind, so
 * the library picks the concrete class that comes back. Callers inflate or bind first and then
 * call setUser; the views change only on the next rebind.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.UserInfo;

/**
 * Binding for R.layout.fragment_landlord2: the landlord's name and mobile from a UserInfo, which
 * is not observed; set it again to show a newer one.
 */
public abstract class FragmentLandlord2Binding extends ViewDataBinding {
  /**
   * Written only through setUser; getUser hands it back unchanged, so it is null until setUser is
   * first called.
   */
  @Bindable
  protected UserInfo mUser;

  protected FragmentLandlord2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted. Callers should go through this rather than set mUser, since only the
   * concrete setter marks the views for a redraw.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentLandlord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so normal callers never choose one; with attachToRoot false
    // the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandlord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLandlord2Binding>inflateInternal(inflater, R.layout.fragment_landlord2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandlord2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its own layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandlord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLandlord2Binding>inflateInternal(inflater, R.layout.fragment_landlord2, null, false, component);
  }

  /**
   * The view must be the root of R.layout.fragment_landlord2, because that layout id is what
   * selects the binding class.
   */
  public static FragmentLandlord2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandlord2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLandlord2Binding)bind(component, view, R.layout.fragment_landlord2);
  }
}
