/*
 * Keeps the layout_head include in step with headData through a two-bit dirty mask. The
 * constructor maps three views, puts the included binding in slot 1 and marks the binding fully
 * dirty. setHeadData stores the value, registers it as observable field 0 and schedules a rebind;
 * executeBindings then copies it into the included binding and runs that binding's pending work in
 * the same pass. Dirty state is read and cleared under synchronized(this), so changes made while
 * binding mark a fresh pass.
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

public class ActivityAddTenantBindingImpl extends ActivityAddTenantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count 3 matches the binding slots; setIncludes says the view in slot 0 contains
    // layout_head, whose binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_head"},
        new int[] {1},
        new int[] {R.layout.layout_head});
    sViewsWithIds = new SparseIntArray();
    // roomView has no expression, only an id, so it gets slot 2 and is reached by id.
    sViewsWithIds.put(R.id.roomView, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.sj33333.czwfd.databinding.LayoutHeadBinding mboundView01;

  public ActivityAddTenantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns an Object[3] filled by slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAddTenantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves observable field 0 for headData; slot 2 becomes roomView.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHeadBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding(root) finds it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which belongs to no variable; any non-zero mask makes the next
        // executeBindings push headData, even if it was never set.
        mDirtyFlags = 0x2L;
    }
    // The included binding has its own dirty flags, so invalidating this binding alone would not
    // refresh it.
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
    // A pending change in the included binding counts as pending here too.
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
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
    return variableSet;
  }

  public void setHeadData(@Nullable LayoutHeadData HeadData) {
    // Moves the observer of field 0 from the old head data to the new one; null only removes the
    // old one.
    updateRegistration(0, HeadData);
    this.mHeadData = HeadData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding's own headData property that it changed.
    notifyPropertyChanged(BR.headData);
    // Only schedules a rebind; the views change when executeBindings runs, not during this call.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so expressions inside the included layout that depend on a lifecycle
    // owner also get it.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is the index that setHeadData passed to updateRegistration.
    switch (localFieldId) {
      case 0 :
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
      // Returning true makes the base class schedule a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the mask before binding means a change that arrives during the pass sets fresh
      // bits for the next one.
      mDirtyFlags = 0;
    }
    com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;

    // 0x3 covers headData or a full invalidate; after invalidateAll the mask is 0x2, 0x2 & 0x3 is
    // non-zero, and the current headData, even null, is pushed.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView01.setHeadData(headData);
    }
    // Runs the included binding's pending work now, so the header updates in the same frame as
    // this binding.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headData
      flag 1 (0x2L): null
    flag mapping end*/
}
