/*
 * Wires up the menu screen's views: a root LinearLayout, an included head layout and thirteen
 * views with ids, and passes one bindable value, the head data, into the included binding. The
 * static tables give each view a slot in the array that mapBindings fills. Setting the head data
 * or invalidating sets bits in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later clears those bits, hands the value to the include and runs the include's
 * own pending work.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class ActivityMenu2BindingImpl extends ActivityMenu2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count given to mapBindings: slot 0 is the root, which holds
        // the one include, layout_head2, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head2"},
            new int[] {1},
            new int[] {com.sj33333.czwfd.R.layout.layout_head2});
        // Each id is mapped to its slot in the bindings array; here those are slots 2 to 14, for
        // example menu_news to 2 and mRy to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_news, 2);
        sViewsWithIds.put(R.id.menu_news_list, 3);
        sViewsWithIds.put(R.id.menu_news_ll1, 4);
        sViewsWithIds.put(R.id.menu_news_tv1, 5);
        sViewsWithIds.put(R.id.menu_news_time1, 6);
        sViewsWithIds.put(R.id.menu_news_isRead1, 7);
        sViewsWithIds.put(R.id.menu_news_ll2, 8);
        sViewsWithIds.put(R.id.menu_news_tv2, 9);
        sViewsWithIds.put(R.id.menu_news_time2, 10);
        sViewsWithIds.put(R.id.menu_news_isRead2, 11);
        sViewsWithIds.put(R.id.mRy, 12);
        sViewsWithIds.put(R.id.tv_low_score_msg, 13);
        sViewsWithIds.put(R.id.iv_logout, 14);
    }
    // views
    @NonNull
    private final com.sj33333.czwfd.databinding.LayoutHead2Binding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMenu2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMenu2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the superclass constructor declares, not in slot
        // order, so the first argument is slot 14 and the second is slot 12. The 1 is the number
        // of observed local fields, which here is only the head data.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHead2Binding) bindings[1];
        // Registering the include as contained lets this binding drive its rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every bit dirty, so the first executeBindings pushes the head data into the
        // include even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bits, because bit 1 alone is enough:
                // executeBindings tests both bits together.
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
        // 8 is the variable id of headData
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
        // Registers the value as observed local field 0, so its change notifications reach
        // onFieldChange.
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
                // Local field 0 is the only one registered, so any other id falls through and
                // returns false.
                return onChangeHeadData((com.sj33333.czwfd.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(com.sj33333.czwfd.bean.LayoutHeadData HeadData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the head data dirty. A notification for a single
            // property returns false and does not rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under one lock means a setter that runs during binding
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;
        // The mask 0x3 covers both bits. After setHeadData the flags are 0x1, and after
        // invalidateAll they are 0x2; either one forwards the value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setHeadData(headData);
        }
        // This runs the include's pending bindings now rather than in a later frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
    flag mapping end*/
}
