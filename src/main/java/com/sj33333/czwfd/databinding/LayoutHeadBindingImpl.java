/*
 * Binds a head bar layout's views to one LayoutHeadData object. Its title and tv_right text go
 * into two text views, and its leftView, rightView and iv_more flags are passed to
 * ViewShow.viewTvShow for three views. Setting the data, or a property change reported by it, sets
 * bits in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits
 * under the object lock and updates only the views whose bits are set.
 */
package com.sj33333.czwfd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class LayoutHeadBindingImpl extends LayoutHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_right, 5);
    }

    public LayoutHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, which is only headData in slot 0. Each cast
        // takes a view by its slot, so slot 0, the root RelativeLayout, becomes rlHeaderBg.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that the bound views carried so that mapBindings could find them.
        this.ivMore.setTag(null);
        this.rlHeaderBg.setTag(null);
        this.rlHeaderLeft.setTag(null);
        this.tvHeaderRight.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped, but nothing is
                // skipped because 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only BR.headData is accepted: any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        // headData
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
        // Slot 0 is the slot that onFieldChange dispatches on. Registering a new object replaces
        // the one observed before, so only the current data reports changes here.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeHeadData((com.sj33333.czwfd.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property to its bit and returns true so that a rebind follows. Unlisted ids,
     * leftView among them, return false, so leftView is re-read only when the whole object or all
     * properties are reported.
     */
    private boolean onChangeHeadData(com.sj33333.czwfd.bean.LayoutHeadData HeadData, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // rightView
        else if (fieldId == BR.rightView) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // tv_right
        else if (fieldId == BR.tv_right) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // iv_more
        else if (fieldId == BR.iv_more) {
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
            // Taking and resetting the bits inside one lock means a change that arrives during the
            // view updates below sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headDataTvRight = null;
        boolean headDataRightView = false;
        boolean headDataIvMore = false;
        java.lang.String headDataTitle = null;
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;
        boolean headDataLeftView = false;

        if ((dirtyFlags & 0x3fL) != 0) {



                // With null data the defaults are applied: both texts are set to null, and false
                // goes to each viewTvShow call.
                if (headData != null) {
                    // Each mask combines the property's own bit with 0x1 and 0x20. For example,
                    // 0x29 is 0x20 + 0x8 (tv_right) + 0x1, so a title change (0x2) alone skips
                    // this read.
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read headData.tv_right
                        headDataTvRight = headData.getTv_right();
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read headData.rightView
                        headDataRightView = headData.isRightView();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read headData.iv_more
                        headDataIvMore = headData.isIv_more();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read headData.title
                        headDataTitle = headData.getTitle();
                    }
                    if ((dirtyFlags & 0x21L) != 0) {
                        // read headData.leftView
                        headDataLeftView = headData.isLeftView();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.ivMore, headDataIvMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.tvHeaderRight, headDataRightView);
        }
        // tvHeaderRight gets its visibility under 0x25 and its text under 0x29, so a rightView
        // change touches only the visibility.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderRight, headDataTvRight);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): headData.title
        flag 2 (0x4L): headData.rightView
        flag 3 (0x8L): headData.tv_right
        flag 4 (0x10L): headData.iv_more
        flag 5 (0x20L): null
    flag mapping end*/
}
