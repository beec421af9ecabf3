/*
 * Keeps a floor row's name text and its two edit icons in step with one FloorInfo. setFloor
 * registers the bean as observed slot 0, sets dirty bit 0 and requests a rebind. Later storey or
 * setting changes reach onChangeFloor, which sets bit 1 or bit 2. executeBindings takes and clears
 * mDirtyFlags under the lock, calls only the getters its bits ask for and writes only the matching
 * views. ll_edit and mRy are found by id for the base class fields but are given no values here.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Binds a floor's name and, in edit mode, its rename and delete icons. The FloorInfo is observed,
 * so the edit toggle of the floor screen shows here without the adapter being told.
 */
public class ItemFloorBindingImpl extends ItemFloorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots after the bound ones, 4 and 5, so
        // mapBindings can put them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_edit, 4);
        sViewsWithIds.put(R.id.mRy, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-slot array: slots 0 to 3 come from tagged
        // bound views, and 4 and 5 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which setFloor uses. The casts must follow the base
        // constructor's parameter order, so bindings[3] is the delete icon and bindings[2] the
        // modify icon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.ivFloorDel.setTag(null);
        this.ivFloorModify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 3 alone is enough because it is part of both
                // masks, 0xb and 0xd, that executeBindings tests, so every view is rewritten.
                mDirtyFlags = 0x8L;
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
        if (com.sj33333.czwfd.BR.floor == variableId) {
            setFloor((com.sj33333.czwfd.bean.FloorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(@Nullable com.sj33333.czwfd.bean.FloorInfo Floor) {
        // Moves the property listener of slot 0 to the new bean, so changes on a previous
        // FloorInfo no longer mark this row dirty.
        updateRegistration(0, Floor);
        this.mFloor = Floor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sj33333.czwfd.BR.floor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloor((com.sj33333.czwfd.bean.FloorInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloor(com.sj33333.czwfd.bean.FloorInfo Floor, int fieldId) {
        if (fieldId == com.sj33333.czwfd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.sj33333.czwfd.BR.storey) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.sj33333.czwfd.BR.setting) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a bit set by another thread lands
        // either in this pass or in the next one and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String floorStorey = null;
        boolean floorSetting = false;
        com.sj33333.czwfd.bean.FloorInfo floor = mFloor;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null floor the defaults stand: the name is set to null and both icons
                // receive false.
                if (floor != null) {
                    // 0xb is bits 0, 1 and 3 and feeds the name. 0xd is bits 0, 2 and 3 and feeds
                    // the icons.
                    if ((dirtyFlags & 0xbL) != 0) {
                        // read floor.storey
                        floorStorey = floor.getStorey();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read floor.setting
                        floorSetting = floor.isSetting();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, floorStorey);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both icons follow the same setting value through ViewShow.viewTvShow.
            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.ivFloorDel, floorSetting);
            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.ivFloorModify, floorSetting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): floor.storey
        flag 2 (0x4L): floor.setting
        flag 3 (0x8L): null
    flag mapping end*/
}
