/*
 * Connects the rent-details layout to its sixteen views, including a banner, two lists and several
 * text fields, and passes one headData value into an included header layout. The constructor turns
 * the inflated tree into an 18-slot array, hands the views to the parent class, and keeps the root
 * LinearLayout and the header binding. setHeadData and whole-object change events from headData
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits
 * and pushes headData to the header, which is registered as contained so invalidation, pending
 * checks and the lifecycle owner reach it too.
 */
package com.sj33333.czwfd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class ActivityGridRentDetailsBindingImpl extends ActivityGridRentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root in 0, the binding of the included layout_head in 1, and the sixteen
        // views with ids in 2 through 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {1},
            new int[] {R.layout.layout_head});
        // Each put ties a view id to its slot; the constructor must read the same numbers or a
        // view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBanner, 2);
        sViewsWithIds.put(R.id.tv_indicator, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_Title, 5);
        sViewsWithIds.put(R.id.tv_noHomeType, 6);
        sViewsWithIds.put(R.id.mRyHomeType, 7);
        sViewsWithIds.put(R.id.tv_space, 8);
        sViewsWithIds.put(R.id.tv_homeType, 9);
        sViewsWithIds.put(R.id.info_homeTagTx, 10);
        sViewsWithIds.put(R.id.tv_noHomeTag, 11);
        sViewsWithIds.put(R.id.mRyHomeTag, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.tv_goRent, 16);
        sViewsWithIds.put(R.id.ll_call, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sj33333.czwfd.databinding.LayoutHeadBinding mboundView01;

    public ActivityGridRentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter list, so slots look shuffled:
     * infoHomeTagTx comes first from slot 10, llCall from slot 17 and mBanner from slot 2. The 1
     * is the single observed local field, headData.
     */
    private ActivityGridRentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout; setRootTag below attaches this binding to
        // the root instead.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHeadBinding) bindings[1];
        // Marks the header binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Called after every field is assigned, so the first binding pass sends headData, still
        // null here, to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 still matches the 0x3 mask, so the
                // header is handed headData again even when it has not changed.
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
        // The header keeps its own dirty state, so a pass can be pending there even when this
        // binding's flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id is headData; any other id leaves state unchanged and returns
        // false.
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
        // Registers for change events on the new object under local field 0 and drops the listener
        // on the previous one; this happens before the field is overwritten.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that headData changed; the views update later, when the
        // scheduled pass runs executeBindings.
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so any lifecycle-aware values it observes stop
        // and start with this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; only 0 is used here, so every
        // other id returns false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a setHeadData that races with
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;


        // Example: flags 0x1 from setHeadData or 0x2 from invalidateAll both give a non-zero AND
        // with 0x3, so the header gets headData; flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setHeadData(headData);
        }

        // Runs the header's own pending bindings at once, so it updates in step with this binding.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
    flag mapping end*/
}
