/*
 * Concrete ActivityModifyTenantBinding: it resolves the 45 views of its layout into the base
 * constructor's arguments, keeps the included layout_head binding and forwards head data to it.
 * setHeadData observes the value in slot 0, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, hands the head data to the header
 * whenever bit 0x1 or the invalidate-all bit 0x2 is set, and then flushes the header.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the header so the
 * two bindings stay in step.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;

public class ActivityModifyTenantBindingImpl extends ActivityModifyTenantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 45 slots: the root LinearLayout at 0, the header include at 1, and the views with ids at 2
    // through 44. The include is declared on slot 0, its parent.
    sIncludes = new ViewDataBinding.IncludedLayouts(45);
    sIncludes.setIncludes(0, 
        new String[] {"layout_head"},
        new int[] {1},
        new int[] {R.layout.layout_head});
    // Maps each view id to its slot in the bindings array, with slots following layout order. For
    // example, ll_room_spinner is 2 and post_info is 44, the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_room_spinner, 2);
    sViewsWithIds.put(R.id.tv_room, 3);
    sViewsWithIds.put(R.id.ll_live_num, 4);
    sViewsWithIds.put(R.id.et_live_num, 5);
    sViewsWithIds.put(R.id.tv_live_num_lin, 6);
    sViewsWithIds.put(R.id.tv_check_in, 7);
    sViewsWithIds.put(R.id.ll_relatives_spinner, 8);
    sViewsWithIds.put(R.id.tv_relatives, 9);
    sViewsWithIds.put(R.id.ll_relatives_content, 10);
    sViewsWithIds.put(R.id.et_relatives_context, 11);
    sViewsWithIds.put(R.id.ll_children, 12);
    sViewsWithIds.put(R.id.tv_children, 13);
    sViewsWithIds.put(R.id.et_identity, 14);
    sViewsWithIds.put(R.id.bnt_orr, 15);
    sViewsWithIds.put(R.id.bnt_noId, 16);
    sViewsWithIds.put(R.id.et_name, 17);
    sViewsWithIds.put(R.id.ll_sex, 18);
    sViewsWithIds.put(R.id.et_gender, 19);
    sViewsWithIds.put(R.id.ll_nation, 20);
    sViewsWithIds.put(R.id.et_nation, 21);
    sViewsWithIds.put(R.id.ll_birth, 22);
    sViewsWithIds.put(R.id.et_birth, 23);
    sViewsWithIds.put(R.id.et_age, 24);
    sViewsWithIds.put(R.id.ll_huji_address, 25);
    sViewsWithIds.put(R.id.et_huji_address, 26);
    sViewsWithIds.put(R.id.ll_guarderName, 27);
    sViewsWithIds.put(R.id.et_guarderName, 28);
    sViewsWithIds.put(R.id.ll_guarderMobile, 29);
    sViewsWithIds.put(R.id.et_guarderMobile, 30);
    sViewsWithIds.put(R.id.ll_mobile, 31);
    sViewsWithIds.put(R.id.et_mobile, 32);
    sViewsWithIds.put(R.id.cl_openHeadIcon, 33);
    sViewsWithIds.put(R.id.iv_headIcon, 34);
    sViewsWithIds.put(R.id.iv_delHeadIcon, 35);
    sViewsWithIds.put(R.id.tv_idPic_title, 36);
    sViewsWithIds.put(R.id.ll_idPic_room, 37);
    sViewsWithIds.put(R.id.cl_openIdIconOne, 38);
    sViewsWithIds.put(R.id.iv_idIconOne, 39);
    sViewsWithIds.put(R.id.iv_delIdIconOne, 40);
    sViewsWithIds.put(R.id.cl_openIdIconTwo, 41);
    sViewsWithIds.put(R.id.iv_idIconTwo, 42);
    sViewsWithIds.put(R.id.iv_delIdIconTwo, 43);
    sViewsWithIds.put(R.id.post_info, 44);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.sj33333.czwfd.databinding.LayoutHeadBinding mboundView01;

  public ActivityModifyTenantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 45 must be one more than the highest slot, 44, so that every mapped view has a
    // place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private ActivityModifyTenantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, slot
    // 16 (bnt_noId, a RadioButton) comes first and slot 15 (bnt_orr) second. Any reordering that
    // keeps the types matched would compile but bind the wrong view. The 1 is the number of
    // observable slots, and only the head data uses one.
    super(bindingComponent, root, 1
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
        , (android.widget.EditText) bindings[24]
        , (android.widget.EditText) bindings[23]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[30]
        , (android.widget.EditText) bindings[28]
        , (android.widget.EditText) bindings[26]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[32]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[21]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHeadBinding) bindings[1];
    // Registering the header as contained routes its rebind requests through this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout marker tag is no longer needed after mapping, and setRootTag then stores
    // this binding on the root for a later bind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, which executeBindings treats the same as a head-data
        // change.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that setHeadData and executeBindings use for the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.headData is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.headData == variableId) {
            setHeadData((com.sj33333.czwfd.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setHeadData(@Nullable LayoutHeadData HeadData) {
    // Slot 0 stops listening to the previous head data and starts listening to the new value. Null
    // just removes the old listener.
    updateRegistration(0, HeadData);
    this.mHeadData = HeadData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's own observers, then schedules executeBindings.
    notifyPropertyChanged(BR.headData);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so that lifecycle-aware observation in the header uses the same
    // lifecycle as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the head data registered in setHeadData, and no other slot exists.
        return onChangeHeadData((com.sj33333.czwfd.bean.LayoutHeadData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadData(LayoutHeadData HeadData, int fieldId) {
    // The header's own properties are observed by the included binding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // True schedules a rebind, which reassigns the header's data.
      return true;
    }
    // A change to a single property returns false here, so nothing is scheduled for it.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A snapshot taken and cleared under the lock means changes that arrive mid-pass set bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;

    // For example, after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
    // header gets the current head data, which is null if none was set yet.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView01.setHeadData(headData);
    }
    // Unconditional, so the header's own pending property changes are applied even when this
    // binding had nothing dirty.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headData
      flag 1 (0x2L): null
    flag mapping end*/
}
