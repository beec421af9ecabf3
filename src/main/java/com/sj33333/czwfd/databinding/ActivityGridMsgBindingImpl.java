/*
 * Concrete binding that does not set views from LayoutHeadData itself but passes it to an included
 * layout_head binding. setHeadData sets bit 0x1 and asks for a rebind; executeBindings hands the
 * value to the child and then runs the child's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each extended to the child, so the pair acts as one binding.
 */
package com.sj33333.czwfd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class ActivityGridMsgBindingImpl extends ActivityGridMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the bindings array size: the root at slot 0 holds one layout_head include at slot
        // 1, and the RecyclerView is found by id at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_head"}
            , new int[] {1}
            , new int[] {R.layout.layout_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRy, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sj33333.czwfd.databinding.LayoutHeadBinding mboundView01;

    public ActivityGridMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGridMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHeadBinding) bindings[1];
        // Links the child to this binding so rebind requests from the child go through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation-only bit; the child is invalidated too so its views
                // refresh in the same pass.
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
        // Pending work in the child also counts, since the child's pass runs from this
        // executeBindings.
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

    public void setHeadData(@Nullable com.sj33333.czwfd.bean.LayoutHeadData HeadData) {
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
        // The child gets the same owner so any lifecycle-bound values in it follow this screen.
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
    private boolean onChangeHeadData(com.sj33333.czwfd.bean.LayoutHeadData HeadData, int fieldId) {
        // Only _all sets a bit here; notifications for a single property return false and schedule
        // nothing in this binding.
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
            mDirtyFlags = 0;
        }
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;
        // 0x3 covers a new object (0x1) and full invalidation (0x2); otherwise the child keeps its
        // current value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setHeadData(headData);
        }
        // Runs the child's pending bindings on every pass, even when no bit of this binding was
        // set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
