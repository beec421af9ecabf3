/*
 * Concrete binding for activity_tenant that maps the inflated views into a four-slot array and
 * keeps the included layout_head binding as a child that receives the header value. A setter or
 * change notification sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads
 * and clears those bits and pushes the header into the child. invalidateAll, the pending-binding
 * check and the lifecycle owner are all passed on to the child, so both bindings refresh together.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;

public class ActivityTenantBindingImpl extends ActivityTenantBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, slot 1 the included layout_head binding, slot 2 the
    // TabLayout and slot 3 the pager; the 4 passed to mapBindings below must match this slot
    // count.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_head"},
        new int[] {1},
        new int[] {R.layout.layout_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTl, 2);
    sViewsWithIds.put(R.id.mVp, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.sj33333.czwfd.databinding.LayoutHeadBinding mboundView01;

  public ActivityTenantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityTenantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.sj33333.czwfd.views.CustomViewPager) bindings[3]
        );
    this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHeadBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the bits: 0x2 alone is enough to run the header block in
        // executeBindings, because its mask 0x3 covers it.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
        if (BR.headData == variableId) {
            setHeadData((com.sj33333.czwfd.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setHeadData(@Nullable LayoutHeadData HeadData) {
    // Observes the new header object under local field id 0, the single observed field declared by
    // the 1 passed to the base constructor.
    updateRegistration(0, HeadData);
    this.mHeadData = HeadData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headData);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeadData((com.sj33333.czwfd.bean.LayoutHeadData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadData(LayoutHeadData HeadData, int fieldId) {
    // Only a whole-object notification marks the header dirty; any single-property id returns
    // false, so this binding does not rebind for it.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are copied and cleared under the lock, so a setter that runs during binding marks
      // them again for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;

    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView01.setHeadData(headData);
    }
    // Runs on every pass, even when no flag here was set, so the child's own pending changes are
    // still applied.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headData
      flag 1 (0x2L): null
    flag mapping end*/
}
