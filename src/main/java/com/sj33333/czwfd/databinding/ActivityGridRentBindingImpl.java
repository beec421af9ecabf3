/*
 * Connects the grid-rent screen's layout to its views and passes one headData value into an
 * included header layout. The constructor maps the inflated tree into a slot array, hands the
 * views that carry ids to the parent class, and keeps the root LinearLayout and the header
 * binding. setHeadData, and change events from the headData object, set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under the lock and pushes
 * headData into the header binding, which is registered as contained so invalidation, pending
 * checks and the lifecycle owner reach it too.
 */
package com.sj33333.czwfd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class ActivityGridRentBindingImpl extends ActivityGridRentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one included layout_head whose binding is stored in slot 1; the
        // slot array has 10 entries in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {1},
            new int[] {R.layout.layout_head});
        // Maps each view id to its slot, 2 through 9, so mapBindings can place those views; the
        // constructor reads them back by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.iv_serch, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.ll_spinner, 6);
        sViewsWithIds.put(R.id.tv_choose, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.mRy, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sj33333.czwfd.databinding.LayoutHeadBinding mboundView01;

    public ActivityGridRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: etSearch comes from slot 5,
     * where et_search was mapped. The 1 is the count of observed local fields, and headData is
     * local field 0.
     */
    private ActivityGridRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout; setRootTag below attaches this binding to
        // the root instead.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHeadBinding) bindings[1];
        // Links the header binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs last, once every slot is assigned, so the first pass pushes headData, still null at
        // this point, into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh and falls inside the 0x3 mask in
                // executeBindings, so the header receives headData again even if it is unchanged;
                // the header is invalidated too because it binds from its own flags.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if this binding has any flag set or the header binding reports
            // pending work of its own.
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
        // Any other id returns false without changing state, so a caller can tell the variable is
        // not on this layout.
        boolean variableSet = true;
        // 8 is the generated id of the headData variable
        if (BR.headData == variableId) {
            setHeadData((com.sj33333.czwfd.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sj33333.czwfd.bean.LayoutHeadData HeadData) {
        // Moves the change listener from the old headData to the new one under local field 0
        // before storing it; a null argument only drops the old listener.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings for later instead of
        // updating views now.
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner on so lifecycle-aware values in the header follow the same owner as this
        // screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadData((com.sj33333.czwfd.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(com.sj33333.czwfd.bean.LayoutHeadData HeadData, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one property of headData returns false: this layout reads no property itself
        // and only passes the whole object to the header.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;


        // Example: after setHeadData the flags are 0x1 and after invalidateAll they are 0x2;
        // either gives a non-zero result against 0x3, so the header gets headData.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setHeadData(headData);
        }

        // Runs the header's pending bindings now, so it updates in the same pass as this binding.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
    flag mapping end*/
}
