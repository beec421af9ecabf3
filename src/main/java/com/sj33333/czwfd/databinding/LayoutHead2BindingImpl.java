/*
 * Binds a LayoutHeadData to the header's left area, right area and title. setHeadData registers
 * the object as observed field 0, so its property notifications come back through onFieldChange
 * and set dirty bits. Bit 0x1 marks a new or wholly changed object, 0x2 the title, 0x4 rightView,
 * and 0x8 a full invalidate. executeBindings calls only the getters whose masks match the
 * collected bits. leftView has no bit of its own and is re-read only when 0x1 or 0x8 is set.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;

public class LayoutHead2BindingImpl extends LayoutHead2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutHead2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: 0 is the root, 1 rlHeaderLeft, 2 tvHeaderTitle and 3 rlRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHead2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for headData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHeaderLeft.setTag(null);
        this.rlRight.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which every mask in executeBindings includes.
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
            // 8: headData
            if (BR.headData == variableId) {
                setHeadData((com.sj33333.czwfd.bean.LayoutHeadData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHeadData(@Nullable com.sj33333.czwfd.bean.LayoutHeadData HeadData) {
        // Registers the new object in slot 0 in place of any earlier one, so notifications from
        // the object it replaced are not acted on.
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
                // Slot 0 is the only registered field, so any other id returns false and no rebind
                // is requested.
                return onChangeHeadData((com.sj33333.czwfd.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(com.sj33333.czwfd.bean.LayoutHeadData HeadData, int fieldId) {
        switch (fieldId) {
            // A change reported for all properties is treated like a new object and refreshes
            // everything that depends on headData.
            case BR._all: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A single title change sets 0x2, which affects only the 0xb checks, so the left and
            // right areas are not touched.
            case BR.title: { // title
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.rightView: { // rightView
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other property ids, including leftView, return false, so their notifications do not
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock so bits set during this pass remain
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String headDataTitle = null;
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;
        boolean headDataRightView = false;
        boolean headDataLeftView = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xb is 0x8 | 0x2 | 0x1, so the title is re-read on a full refresh, a new
                // object or a title change; for a bare title change the flags are 0x2, and 0x2 &
                // 0x9 and 0x2 & 0xd are both 0.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (headData != null) {
                        // read headData.title
                        headDataTitle = headData.getTitle();
                    }
                }
                // Mask 0x9 leaves out the title and rightView bits, because leftView has no bit of
                // its own.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (headData != null) {
                        // read headData.leftView
                        headDataLeftView = headData.isLeftView();
                    }
                }
                // Mask 0xd is 0x8 | 0x4 | 0x1, the bits for a full refresh, rightView and a new
                // object.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (headData != null) {
                        // read headData.rightView
                        headDataRightView = headData.isRightView();
                    }
                }
        }
        // Each write uses the same mask as its read, so a view is never given the false or null
        // defaults of a value that was skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlRight, headDataRightView);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): headData.title
        flag 2 (0x4L): headData.rightView
        flag 3 (0x8L): null
    flag mapping end*/
}
