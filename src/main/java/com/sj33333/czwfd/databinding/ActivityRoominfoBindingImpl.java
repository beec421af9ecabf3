/*
 * Concrete ActivityRoominfoBinding: it maps the 19 binding slots of activity_roominfo into the
 * base fields, keeps the included layout_head binding and forwards head data to it. setHeadData
 * observes the value in slot 0, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock, hands the head data to the header when bit 0x1 or the
 * invalidate-all bit 0x2 is set, and then always flushes the header. invalidateAll,
 * hasPendingBindings and setLifecycleOwner cascade into the header so both layouts update and
 * report together.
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

public class ActivityRoominfoBindingImpl extends ActivityRoominfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 19 slots: the root LinearLayout at 0, the header include at 1, and the views with ids at 2
    // through 18. The include is declared on its parent, slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"layout_head"},
        new int[] {1},
        new int[] {R.layout.layout_head});
    // Slots follow layout order, from info_name at 2 to post_info at 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_name, 2);
    sViewsWithIds.put(R.id.info_houseType, 3);
    sViewsWithIds.put(R.id.info_space, 4);
    sViewsWithIds.put(R.id.info_min_price, 5);
    sViewsWithIds.put(R.id.info_max_price, 6);
    sViewsWithIds.put(R.id.ll_spinner, 7);
    sViewsWithIds.put(R.id.tv_choose, 8);
    sViewsWithIds.put(R.id.info_is_face, 9);
    sViewsWithIds.put(R.id.info_title, 10);
    sViewsWithIds.put(R.id.info_mobile, 11);
    sViewsWithIds.put(R.id.tv_noHomeTag, 12);
    sViewsWithIds.put(R.id.mRyHomeTag, 13);
    sViewsWithIds.put(R.id.tv_noHomeType, 14);
    sViewsWithIds.put(R.id.mRyHomeType, 15);
    sViewsWithIds.put(R.id.info_remark, 16);
    sViewsWithIds.put(R.id.mRyPic, 17);
    sViewsWithIds.put(R.id.post_info, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.sj33333.czwfd.databinding.LayoutHeadBinding mboundView01;

  public ActivityRoominfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 is one more than the highest slot, 18, so every mapped view fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityRoominfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // infoHouseType comes first from slot 3, while infoName, slot 2, is sixth. The 1 is the count
    // of observable slots, used only by the head data.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHeadBinding) bindings[1];
    // Marking the header as contained routes its rebind requests through this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout marker tag is cleared after mapping, and setRootTag then stores this
    // binding on the root for a later bind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the invalidate-all bit, which executeBindings handles the same way as a
        // head-data change.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that setHeadData and executeBindings use.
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
    // Slot 0 drops its listener on the old head data and listens to the new value. A null value
    // only drops the old listener.
    updateRegistration(0, HeadData);
    this.mHeadData = HeadData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // This binding's own observers are told first, then executeBindings is scheduled.
    notifyPropertyChanged(BR.headData);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so that lifecycle-aware observation in the header follows the same
    // lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the head data registered in setHeadData, and there is no other slot.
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
      // True makes the base class schedule a rebind, which reassigns the header's data.
      return true;
    }
    // A change to a single property returns false here, so nothing is scheduled for it.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together under the lock means a change during this pass sets
      // bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;

    // 0x3 covers a head-data change (0x1) and invalidateAll (0x2). For example, after setHeadData
    // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the header receives the new value.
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
