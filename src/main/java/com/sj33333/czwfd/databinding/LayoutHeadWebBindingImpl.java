/*
 * Binds the web head bar layout, whose root is a ConstraintLayout, to one LayoutHeadData, setting
 * two texts and three visibility flags through ViewShow.viewTvShow. Setting the data, or a
 * reported property change, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * takes and clears the bits under the lock, calls only the needed getters, and updates the
 * matching views. In this class bit 0x4 stands for tv_right and 0x8 for rightView, and every mask
 * here follows that mapping.
 */
package com.sj33333.czwfd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class LayoutHeadWebBindingImpl extends LayoutHeadWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rl_right has an id but no bound expression, so it takes slot 5 of the six views that
        // mapBindings collects.
        sViewsWithIds.put(R.id.rl_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHeadWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHeadWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots differ from the field order: rlHeaderLeft is slot 1, tvHeaderTitle 2,
        // tvHeaderRight 3, ivMore 4 and rlRight 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHeaderLeft.setTag(null);
        this.tvHeaderRight.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x20, which every mask in executeBindings includes, so
        // the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the setters and executeBindings, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Slot 0 matches the case in onFieldChange; the object observed before stops reporting
        // changes to this binding.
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
            case 0:
                return onChangeHeadData((com.sj33333.czwfd.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the caller that a rebind is needed. Unlisted ids, leftView among them,
     * return false, so leftView is re-read only when the whole object or all properties change.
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
        // tv_right
        else if (fieldId == BR.tv_right) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // rightView
        else if (fieldId == BR.rightView) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock lets a change made during the updates below raise new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String headDataTitle = null;
        java.lang.String headDataTvRight = null;
        boolean headDataRightView = false;
        boolean headDataIvMore = false;
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;
        boolean headDataLeftView = false;

        if ((dirtyFlags & 0x3fL) != 0) {



                // For null data the defaults are applied: null texts and false for each viewTvShow
                // call.
                if (headData != null) {
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read headData.title
                        headDataTitle = headData.getTitle();
                    }
                    // 0x29 is 0x20 + 0x8 + 0x1, so rightView is re-read on a full refresh, a new
                    // object or a rightView change, but not on a title change (0x2) alone.
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read headData.rightView
                        headDataRightView = headData.isRightView();
                    }
                    if ((dirtyFlags & 0x21L) != 0) {
                        // read headData.leftView
                        headDataLeftView = headData.isLeftView();
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read headData.tv_right
                        headDataTvRight = headData.getTv_right();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read headData.iv_more
                        headDataIvMore = headData.isIv_more();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.ivMore, headDataIvMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
        }
        // tvHeaderRight gets its text under 0x25 and its visibility under 0x29, so a tv_right
        // change leaves the visibility untouched.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderRight, headDataTvRight);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.tvHeaderRight, headDataRightView);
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
        flag 2 (0x4L): headData.tv_right
        flag 3 (0x8L): headData.rightView
        flag 4 (0x10L): headData.iv_more
        flag 5 (0x20L): null
    flag mapping end*/
}
