/*
 * Finds the sixteen id'd views of the house-property layout under a ScrollView root and passes
 * them to the superclass in the order its constructor expects. There are no variables, includes or
 * observed fields, so the rebind steps run but have nothing to write. invalidateAll sets one bit,
 * hasPendingBindings reports it, and executeBindings only clears it. The views are reached through
 * the superclass fields.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Binding for R.layout.fragment_house_property: the house's property form (area, floor, door
 * number, direction) and its five photo grids, with the edit and save/cancel bars. No variables.
 */
public class FragmentHousePropertyBindingImpl extends FragmentHousePropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only looks at the ids listed next.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array index the constructor casts from; index 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.tv_address, 1);
        sViewsWithIds.put(R.id.ll_edit, 2);
        sViewsWithIds.put(R.id.ll_modify, 3);
        sViewsWithIds.put(R.id.tv_esc, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.et_space, 6);
        sViewsWithIds.put(R.id.tv_square, 7);
        sViewsWithIds.put(R.id.et_floor, 8);
        sViewsWithIds.put(R.id.tv_layer, 9);
        sViewsWithIds.put(R.id.et_house_number, 10);
        sViewsWithIds.put(R.id.et_direction, 11);
        sViewsWithIds.put(R.id.mRy_facadePhoto, 12);
        sViewsWithIds.put(R.id.mRy_propertyPhoto, 13);
        sViewsWithIds.put(R.id.mRy_registrationPhoto, 14);
        sViewsWithIds.put(R.id.mRy_businessPhoto, 15);
        sViewsWithIds.put(R.id.mRy_insurancePhoto, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHousePropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and the sixteen ids at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHousePropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are read out of layout order to match the parameter order; index 11, for
        // example, is et_direction and goes first as etDirection.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root is a ScrollView here, so the layout's outermost element must stay one or this
        // cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it marks that a binding pass was asked for.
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
        // With no observed fields nothing can change underneath, so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is all the pass does; afterwards hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
