/*
 * Produces the concrete binding for fragment_tenant. The static table gives each of 41 view ids a
 * slot from 1 to 41, and the public constructor has mapBindings search the root view and fill a
 * 42-slot array. The private constructor casts every slot to its view type and forwards it to the
 * superclass in field order, keeping slot 0 as the ScrollView mboundView0. The dirty-flag methods
 * share mDirtyFlags under the instance lock, and a rebind pass only resets it.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

public class FragmentTenantBindingImpl extends FragmentTenantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table, not the superclass's alphabetical field order, so
        // each entry must agree with the index the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_live_num, 1);
        sViewsWithIds.put(R.id.et_live_num, 2);
        sViewsWithIds.put(R.id.tv_live_num_lin, 3);
        sViewsWithIds.put(R.id.ll_room_spinner, 4);
        sViewsWithIds.put(R.id.tv_room, 5);
        sViewsWithIds.put(R.id.tv_check_in, 6);
        sViewsWithIds.put(R.id.bnt_orr, 7);
        sViewsWithIds.put(R.id.ll_relatives_spinner, 8);
        sViewsWithIds.put(R.id.tv_relatives, 9);
        sViewsWithIds.put(R.id.ll_relatives_content, 10);
        sViewsWithIds.put(R.id.et_relatives_context, 11);
        sViewsWithIds.put(R.id.bnt_noId, 12);
        sViewsWithIds.put(R.id.et_identity, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.ll_sex, 15);
        sViewsWithIds.put(R.id.et_gender, 16);
        sViewsWithIds.put(R.id.ll_nation, 17);
        sViewsWithIds.put(R.id.et_nation, 18);
        sViewsWithIds.put(R.id.ll_birth, 19);
        sViewsWithIds.put(R.id.et_birth, 20);
        sViewsWithIds.put(R.id.et_age, 21);
        sViewsWithIds.put(R.id.ll_huji_address, 22);
        sViewsWithIds.put(R.id.et_huji_address, 23);
        sViewsWithIds.put(R.id.ll_guarderName, 24);
        sViewsWithIds.put(R.id.et_guarderName, 25);
        sViewsWithIds.put(R.id.ll_guarderMobile, 26);
        sViewsWithIds.put(R.id.et_guarderMobile, 27);
        sViewsWithIds.put(R.id.ll_mobile, 28);
        sViewsWithIds.put(R.id.et_mobile, 29);
        sViewsWithIds.put(R.id.cl_openHeadIcon, 30);
        sViewsWithIds.put(R.id.iv_headIcon, 31);
        sViewsWithIds.put(R.id.iv_delHeadIcon, 32);
        sViewsWithIds.put(R.id.tv_idPic_title, 33);
        sViewsWithIds.put(R.id.ll_idPic_room, 34);
        sViewsWithIds.put(R.id.cl_openIdIconOne, 35);
        sViewsWithIds.put(R.id.iv_idIconOne, 36);
        sViewsWithIds.put(R.id.iv_delIdIconOne, 37);
        sViewsWithIds.put(R.id.cl_openIdIconTwo, 38);
        sViewsWithIds.put(R.id.iv_idIconTwo, 39);
        sViewsWithIds.put(R.id.iv_delIdIconTwo, 40);
        // 41 is the highest slot, which is why 42 is the array size passed to mapBindings.
        sViewsWithIds.put(R.id.post_info, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Computing the mapped array as the this() argument builds it once before the private
        // constructor runs, since Java allows no statements before this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[12] (bnt_noId) is the first argument because bntNoId sorts first,
        // and bindings[2] (et_live_num) is the thirteenth, landing in etLiveNum. A wrong index
        // either throws ClassCastException or puts a view of the same type into the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 has no id in the table, so it is kept privately as a ScrollView rather than
        // exposed as a public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind request never meets a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initialiser has already set every bit; narrowing to 0x1 keeps the
                // value nonzero, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing observed can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so an invalidateAll arriving
        // meanwhile is either cleared by this pass or left set for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
