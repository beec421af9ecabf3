/*
 * Holds the house-property fragment's views as public final fields and offers static factories
 * that inflate the layout or bind to an existing view. Every factory ends in inflateInternal or
 * bind with R.layout.fragment_house_property, filling in the default component when none is given.
 * The concrete subclass finds the views in the inflated tree and passes them through the protected
 * constructor, after which they do not change. With no variables or observed fields, the binding
 * writes nothing into these views by itself.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;

/**
 * Binding for R.layout.fragment_house_property: the house's property form (area, floor, door
 * number, direction) and its five photo grids, with the edit and save/cancel bars. No variables.
 */
public abstract class FragmentHousePropertyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDirection;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etHouseNumber;

  @NonNull
  public final EditText etSpace;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final RecyclerView mRyBusinessPhoto;

  @NonNull
  public final RecyclerView mRyFacadePhoto;

  @NonNull
  public final RecyclerView mRyInsurancePhoto;

  @NonNull
  public final RecyclerView mRyPropertyPhoto;

  @NonNull
  public final RecyclerView mRyRegistrationPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEsc;

  @NonNull
  public final TextView tvLayer;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSquare;

  /**
   * Parameters follow alphabetical field order, not layout order; several share a type (four
   * EditText, five RecyclerView, five TextView), so a swapped argument still compiles.
   */
  protected FragmentHousePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDirection, EditText etFloor, EditText etHouseNumber, EditText etSpace,
      LinearLayout llEdit, LinearLayout llModify, RecyclerView mRyBusinessPhoto,
      RecyclerView mRyFacadePhoto, RecyclerView mRyInsurancePhoto, RecyclerView mRyPropertyPhoto,
      RecyclerView mRyRegistrationPhoto, TextView tvAddress, TextView tvEsc, TextView tvLayer,
      TextView tvSave, TextView tvSquare) {
    // The subclass passes 0 here, since no observable values are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDirection = etDirection;
    this.etFloor = etFloor;
    this.etHouseNumber = etHouseNumber;
    this.etSpace = etSpace;
    this.llEdit = llEdit;
    this.llModify = llModify;
    this.mRyBusinessPhoto = mRyBusinessPhoto;
    this.mRyFacadePhoto = mRyFacadePhoto;
    this.mRyInsurancePhoto = mRyInsurancePhoto;
    this.mRyPropertyPhoto = mRyPropertyPhoto;
    this.mRyRegistrationPhoto = mRyRegistrationPhoto;
    this.tvAddress = tvAddress;
    this.tvEsc = tvEsc;
    this.tvLayer = tvLayer;
    this.tvSave = tvSave;
    this.tvSquare = tvSquare;
  }

  @NonNull
  public static FragmentHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root at once; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHousePropertyBinding>inflateInternal(inflater, R.layout.fragment_house_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHousePropertyBinding>inflateInternal(inflater, R.layout.fragment_house_property, null, false, component);
  }

  public static FragmentHousePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_house_property, since the result is cast to this
    // type.
    return (FragmentHousePropertyBinding)bind(component, view, R.layout.fragment_house_property);
  }
}
