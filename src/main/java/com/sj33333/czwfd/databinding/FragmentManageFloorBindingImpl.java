/*
 * Turns the manage-floor layout into the seven view fields of its parent class. The static id
 * table tells mapBindings which array slot each view with an id lands in. The private constructor
 * then casts those slots into the parent's constructor, so the table and the casts must agree. No
 * expression is bound, so the dirty flag only records that the first, empty pass has not yet run.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Binding for R.layout.fragment_manage_floor: floor, room and tenant counts, the edit, new-floor
 * and reset controls, and the list of floors. No variables.
 */
public class FragmentManageFloorBindingImpl extends FragmentManageFloorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root, and these ids fill slots 1 to 7, which is why mapBindings is
        // asked for 8 entries. Example: R.id.ll_sort lands in slot 6 and reaches llSort as
        // bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_floorCount, 1);
        sViewsWithIds.put(R.id.tv_roomCount, 2);
        sViewsWithIds.put(R.id.tv_tenantCount, 3);
        sViewsWithIds.put(R.id.tv_floorSetting, 4);
        sViewsWithIds.put(R.id.tv_floorNewFloor, 5);
        sViewsWithIds.put(R.id.ll_sort, 6);
        sViewsWithIds.put(R.id.mRy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentManageFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover every slot listed in sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentManageFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the views found by id are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag, so the first frame runs executeBindings once and hasPendingBindings
        // then turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
