/*
 * Exposes the 41 views of R.layout.fragment_tenant as public final fields and provides the static
 * ways to obtain them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Fields are declared, and the constructor takes its parameters, in alphabetical order of name
 * regardless of view type. A subclass must use that same order when it passes its cast views up.
 * The binding holds no variables, so callers read and write these views directly.
 */
package com.sj33333.czwfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Every field is final and assigned once in the constructor, so a reference read from this binding
 * always refers to the same view object.
 */
public abstract class FragmentTenantBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton bntNoId;

  @NonNull
  public final TextView bntOrr;

  @NonNull
  public final ConstraintLayout clOpenHeadIcon;

  @NonNull
  public final ConstraintLayout clOpenIdIconOne;

  @NonNull
  public final ConstraintLayout clOpenIdIconTwo;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etBirth;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etGuarderMobile;

  @NonNull
  public final EditText etGuarderName;

  @NonNull
  public final EditText etHujiAddress;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etLiveNum;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etRelativesContext;

  @NonNull
  public final ImageView ivDelHeadIcon;

  @NonNull
  public final ImageView ivDelIdIconOne;

  @NonNull
  public final ImageView ivDelIdIconTwo;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivIdIconOne;

  @NonNull
  public final ImageView ivIdIconTwo;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llGuarderMobile;

  @NonNull
  public final LinearLayout llGuarderName;

  @NonNull
  public final LinearLayout llHujiAddress;

  @NonNull
  public final LinearLayout llIdPicRoom;

  @NonNull
  public final LinearLayout llLiveNum;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNation;

  @NonNull
  public final LinearLayout llRelativesContent;

  @NonNull
  public final LinearLayout llRelativesSpinner;

  @NonNull
  public final LinearLayout llRoomSpinner;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView postInfo;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvIdPicTitle;

  @NonNull
  public final TextView tvLiveNumLin;

  @NonNull
  public final TextView tvRelatives;

  @NonNull
  public final TextView tvRoom;

  /**
   * Parameters are positional. Swapping two views of the same type, for example two EditText
   * arguments, would compile but wire the wrong view to a field, so the order must stay
   * alphabetical like the fields.
   */
  protected FragmentTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton bntNoId, TextView bntOrr, ConstraintLayout clOpenHeadIcon,
      ConstraintLayout clOpenIdIconOne, ConstraintLayout clOpenIdIconTwo, EditText etAge,
      EditText etBirth, EditText etGender, EditText etGuarderMobile, EditText etGuarderName,
      EditText etHujiAddress, EditText etIdentity, EditText etLiveNum, EditText etMobile,
      EditText etName, EditText etNation, EditText etRelativesContext, ImageView ivDelHeadIcon,
      ImageView ivDelIdIconOne, ImageView ivDelIdIconTwo, ImageView ivHeadIcon,
      ImageView ivIdIconOne, ImageView ivIdIconTwo, LinearLayout llBirth, LinearLayout llGuarderMobile,
      LinearLayout llGuarderName, LinearLayout llHujiAddress, LinearLayout llIdPicRoom,
      LinearLayout llLiveNum, LinearLayout llMobile, LinearLayout llNation,
      LinearLayout llRelativesContent, LinearLayout llRelativesSpinner, LinearLayout llRoomSpinner,
      LinearLayout llSex, TextView postInfo, TextView tvCheckIn, TextView tvIdPicTitle,
      TextView tvLiveNumLin, TextView tvRelatives, TextView tvRoom) {
    // _localFieldCount tells the superclass how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one. A new view needs a field, a parameter in
    // its alphabetical position and an assignment here.
    this.bntNoId = bntNoId;
    this.bntOrr = bntOrr;
    this.clOpenHeadIcon = clOpenHeadIcon;
    this.clOpenIdIconOne = clOpenIdIconOne;
    this.clOpenIdIconTwo = clOpenIdIconTwo;
    this.etAge = etAge;
    this.etBirth = etBirth;
    this.etGender = etGender;
    this.etGuarderMobile = etGuarderMobile;
    this.etGuarderName = etGuarderName;
    this.etHujiAddress = etHujiAddress;
    this.etIdentity = etIdentity;
    this.etLiveNum = etLiveNum;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNation = etNation;
    this.etRelativesContext = etRelativesContext;
    this.ivDelHeadIcon = ivDelHeadIcon;
    this.ivDelIdIconOne = ivDelIdIconOne;
    this.ivDelIdIconTwo = ivDelIdIconTwo;
    this.ivHeadIcon = ivHeadIcon;
    this.ivIdIconOne = ivIdIconOne;
    this.ivIdIconTwo = ivIdIconTwo;
    this.llBirth = llBirth;
    this.llGuarderMobile = llGuarderMobile;
    this.llGuarderName = llGuarderName;
    this.llHujiAddress = llHujiAddress;
    this.llIdPicRoom = llIdPicRoom;
    this.llLiveNum = llLiveNum;
    this.llMobile = llMobile;
    this.llNation = llNation;
    this.llRelativesContent = llRelativesContent;
    this.llRelativesSpinner = llRelativesSpinner;
    this.llRoomSpinner = llRoomSpinner;
    this.llSex = llSex;
    this.postInfo = postInfo;
    this.tvCheckIn = tvCheckIn;
    this.tvIdPicTitle = tvIdPicTitle;
    this.tvLiveNumLin = tvLiveNumLin;
    this.tvRelatives = tvRelatives;
    this.tvRoom = tvRoom;
  }

  @NonNull
  public static FragmentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form: it delegates with DataBindingUtil.getDefaultComponent() so all
    // parent-aware inflation goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated view
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentTenantBinding>inflateInternal(inflater, R.layout.fragment_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved here, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<FragmentTenantBinding>inflateInternal(inflater, R.layout.fragment_tenant, null, false, component);
  }

  @NonNull
  public static FragmentTenantBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_tenant; the inherited bind uses
    // that layout id to choose the binding.
    return (FragmentTenantBinding)bind(component, view, R.layout.fragment_tenant);
  }
}
