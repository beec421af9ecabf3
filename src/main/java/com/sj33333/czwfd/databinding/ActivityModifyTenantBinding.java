/*
 * Declares the binding for the modify-tenant screen: final, typed references to the
 * activity_modify_tenant layout's views with ids, plus a bindable head data value. The views
 * include text inputs, image views with matching delete icons, ConstraintLayout containers,
 * LinearLayout rows, a RadioButton and several TextViews. A subclass constructor supplies all of
 * them at once, already cast. Static inflate and bind methods obtain the concrete binding from
 * ViewDataBinding for that layout, and the simpler forms use the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.bean.LayoutHeadData;

public abstract class ActivityModifyTenantBinding extends ViewDataBinding {
    /**
     * This is typed as a RadioButton, so callers can read or set its checked state without
     * casting.
     */
    @NonNull
    public final RadioButton bntNoId;
    @NonNull
    public final TextView bntOrr;
    /**
     * These three ConstraintLayout fields are the containers named for opening the head picture
     * and the two id pictures; each one pairs with an iv field and an ivDel field below.
     */
    @NonNull
    public final ConstraintLayout clOpenHeadIcon;
    @NonNull
    public final ConstraintLayout clOpenIdIconOne;
    @NonNull
    public final ConstraintLayout clOpenIdIconTwo;
    /**
     * The et fields are EditText views, whose current text is read directly from the view; no
     * field here is bound two-way to data.
     */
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
    /**
     * The delete icons and their matching pictures come in three pairs: head, id one and id two.
     */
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
    /**
     * The ll fields are LinearLayout rows whose visibility callers can toggle to show or hide a
     * section of the form.
     */
    @NonNull
    public final LinearLayout llBirth;
    @NonNull
    public final LinearLayout llChildren;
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
    /**
     * The TextView fields at the end are plain labels or tap targets; the binding writes no values
     * to them itself.
     */
    @NonNull
    public final TextView postInfo;
    @NonNull
    public final TextView tvCheckIn;
    @NonNull
    public final TextView tvChildren;
    @NonNull
    public final TextView tvIdPicTitle;
    @NonNull
    public final TextView tvLiveNumLin;
    @NonNull
    public final TextView tvRelatives;
    @NonNull
    public final TextView tvRoom;
    /**
     * This is the only bindable property. It is protected, so subclasses store the value directly,
     * while others read it through getHeadData.
     */
    @Bindable
    protected LayoutHeadData mHeadData;

    protected ActivityModifyTenantBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton bntNoId, TextView bntOrr,
        ConstraintLayout clOpenHeadIcon, ConstraintLayout clOpenIdIconOne,
        ConstraintLayout clOpenIdIconTwo, EditText etAge, EditText etBirth, EditText etGender,
        EditText etGuarderMobile, EditText etGuarderName, EditText etHujiAddress,
        EditText etIdentity, EditText etLiveNum, EditText etMobile, EditText etName,
        EditText etNation, EditText etRelativesContext, ImageView ivDelHeadIcon,
        ImageView ivDelIdIconOne, ImageView ivDelIdIconTwo, ImageView ivHeadIcon,
        ImageView ivIdIconOne, ImageView ivIdIconTwo, LinearLayout llBirth,
        LinearLayout llChildren, LinearLayout llGuarderMobile, LinearLayout llGuarderName,
        LinearLayout llHujiAddress, LinearLayout llIdPicRoom, LinearLayout llLiveNum,
        LinearLayout llMobile, LinearLayout llNation, LinearLayout llRelativesContent,
        LinearLayout llRelativesSpinner, LinearLayout llRoomSpinner, LinearLayout llSex,
        TextView postInfo, TextView tvCheckIn, TextView tvChildren, TextView tvIdPicTitle,
        TextView tvLiveNumLin, TextView tvRelatives, TextView tvRoom) {
        // Each view is assigned once, after the base class has been set up with the component,
        // root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.llChildren = llChildren;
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
        this.tvChildren = tvChildren;
        this.tvIdPicTitle = tvIdPicTitle;
        this.tvLiveNumLin = tvLiveNumLin;
        this.tvRelatives = tvRelatives;
        this.tvRoom = tvRoom;
    }

    /**
     * The concrete subclass decides how the value is observed and how the views get refreshed.
     */
    public abstract void setHeadData(@Nullable LayoutHeadData HeadData);

    @Nullable
    public LayoutHeadData getHeadData() {
        return mHeadData;
    }

    @NonNull
    public static ActivityModifyTenantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyTenantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this only ever inflates activity_modify_tenant.
        return ViewDataBinding.<ActivityModifyTenantBinding>inflateInternal(inflater, com.sj33333.czwfd.R.layout.activity_modify_tenant, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModifyTenantBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters are inherited and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyTenantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityModifyTenantBinding>inflateInternal(inflater, com.sj33333.czwfd.R.layout.activity_modify_tenant, null, false, component);
    }
    @NonNull
    public static ActivityModifyTenantBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_modify_tenant layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyTenantBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is safe only when the binding that comes back is for this layout.
        return (ActivityModifyTenantBinding)bind(component, view, com.sj33333.czwfd.R.layout.activity_modify_tenant);
    }
}
