/*
 * Binds a GridMainLayoutHeadData object to a header (title, left and right areas, right text) and
 * to three count labels, recording which properties changed as bits in a dirty-flag mask.
 * setHeadData, or a property notification from the bound object through onFieldChange, sets bits
 * and asks for a rebind. executeBindings then takes and clears the mask under a lock, calls only
 * the getters whose bits are set, and writes those values into the views. Bit 0x20 is set only by
 * invalidateAll and is part of every mask test, so a full invalidation refreshes every view.
 */
package com.sj33333.czwfd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class ActivityGridMainBindingImpl extends ActivityGridMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array that mapBindings fills; slots 0 to 7 have
        // no id entry here and are the views the constructor captures and then clears the tags of.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_msg, 8);
        sViewsWithIds.put(R.id.ll_grid_tenant, 9);
        sViewsWithIds.put(R.id.ll_grid_rent, 10);
        sViewsWithIds.put(R.id.ll_grid_landlords, 11);
        sViewsWithIds.put(R.id.ll_gri_esc, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityGridMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGridMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the head data, is ever
        // registered. Array slots are cast to the base class's view fields in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker these views carried for lookup, so they are
        // not mistaken for bound views again.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlHeaderLeft.setTag(null);
        this.rlRight.setTag(null);
        this.tvHeaderRight.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore refreshes all views, because 0x20 matches every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 0x20 alone suffices because every
                // test below includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unserviced, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than headData returns false, telling the caller this layout does
        // not own that variable.
        if (BR.headData == variableId) {
            setHeadData((com.sj33333.czwfd.bean.GridMainLayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadData(@Nullable com.sj33333.czwfd.bean.GridMainLayoutHeadData HeadData) {
        // Moves the change listener in slot 0 onto the new object, so its property notifications
        // arrive in onFieldChange.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            // Bit 0x1 stands for the whole object and appears in every mask test, so a new object,
            // or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadData((com.sj33333.czwfd.bean.GridMainLayoutHeadData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns property ids into bits: _all 0x1, tv_right 0x2, menu_tenantCount 0x4, menu_rentCount
     * 0x8, menu_landlordsCount 0x10. Any other id returns false and sets no bit, so title,
     * leftView and rightView are read again only when 0x1 or 0x20 is set.
     */
    private boolean onChangeHeadData(com.sj33333.czwfd.bean.GridMainLayoutHeadData HeadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tv_right) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.menu_tenantCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.menu_rentCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.menu_landlordsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headDataMenu_tenantCount = null;
        java.lang.String headDataMenu_rentCount = null;
        com.sj33333.czwfd.bean.GridMainLayoutHeadData headData = mHeadData;
        java.lang.String headDataTitle = null;
        boolean headDataLeftView = false;
        java.lang.String headDataMenu_landlordsCount = null;
        boolean headDataRightView = false;
        java.lang.String headDataTv_right = null;

        // 0x3f is the union of all six bits. Example: after a menu_rentCount notification the mask
        // is 0x8; 0x8 & 0x29 is nonzero while the other tests give zero, so only getMenu_rentCount
        // is called and only mboundView6 is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (((dirtyFlags & 0x21L) != 0)) {
                // With a null headData the defaults stay, so texts receive null and both header
                // sides receive false.
                if (headData != null) {
                    // read headData.title
                    headDataTitle = headData.getTitle();
                    // read headData.rightView
                    headDataRightView = headData.isRightView();
                    // read headData.leftView
                    headDataLeftView = headData.isLeftView();
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                if (headData != null) {
                    // read headData.menu_tenantCount
                    headDataMenu_tenantCount = headData.getMenu_tenantCount();
                }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                if (headData != null) {
                    // read headData.menu_rentCount
                    headDataMenu_rentCount = headData.getMenu_rentCount();
                }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                if (headData != null) {
                    // read headData.menu_landlordsCount
                    headDataMenu_landlordsCount = headData.getMenu_landlordsCount();
                }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                if (headData != null) {
                    // read headData.tv_right
                    headDataTv_right = headData.getTv_right();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just fetched.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, headDataMenu_tenantCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, headDataMenu_rentCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, headDataMenu_landlordsCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both visibility booleans and the title share the 0x21 test, since only a
            // whole-object change or invalidation refreshes them.
            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlRight, headDataRightView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Reached for 0x1, 0x2 or 0x20, matching the read of getTv_right.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderRight, headDataTv_right);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
