/*
 * Binds a LayoutHeadData to the layout_head3 header: the title, right text, left area and more
 * icon. setHeadData observes the object in slot 0, and onChangeHeadData converts each property
 * notification into a dirty bit. The bits are 0x1 for a new or wholly changed object, 0x2 title,
 * 0x4 tv_right, 0x8 rightView, 0x10 iv_more and 0x20 full invalidate. In executeBindings each
 * value is read and written under the same mask. resourceId and leftView have no bits of their
 * own, so they refresh only on 0x1 or 0x20.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class LayoutHead3BindingImpl extends LayoutHead3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_right has no binding expression, so mapBindings finds it by its id and places it in
        // slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_right, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutHead3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: 0 is the root, 1 rlHeaderLeft, 2 tvHeaderTitle, 3
        // tvHeaderRight, 4 ivMore and 5 rlRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHead3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for headData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHeaderLeft.setTag(null);
        this.tvHeaderRight.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it is part of every mask below.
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
        // Moves observation in slot 0 to the new object, so notifications from the object it
        // replaced are not acted on.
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
    private boolean onChangeHeadData(com.sj33333.czwfd.bean.LayoutHeadData HeadData, int fieldId) {
        switch (fieldId) {
            case BR._all: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.title: { // title
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Right-text changes set 0x4, which only the 0x25 checks include, so tvHeaderRight's
            // text is rewritten but not its visibility.
            case BR.tv_right: { // tv_right
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.rightView: { // rightView
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Sets 0x10, which only the 0x31 checks include; the resource id is not reapplied,
            // because 0x10 & 0x21 is 0.
            case BR.iv_more: { // iv_more
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Property ids without a case, such as leftView or resourceId, return false and do not
        // schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so bits set by notifications
            // during the pass wait for the next one.
            mDirtyFlags = 0;
        }
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;
        java.lang.String headDataTitle = null;
        boolean headDataRightView = false;
        boolean headDataIvMore = false;
        int headDataResourceId = 0;
        boolean headDataLeftView = false;
        java.lang.String headDataTvRight = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x23L) != 0) {
                    if (headData != null) {
                        // read headData.title
                        headDataTitle = headData.getTitle();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (headData != null) {
                        // read headData.rightView
                        headDataRightView = headData.isRightView();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (headData != null) {
                        // read headData.ivMore
                        headDataIvMore = headData.isIv_more();
                    }
                }
                // Mask 0x21 covers only a new object and a full refresh, since neither resourceId
                // nor leftView has its own bit.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (headData != null) {
                        // read headData.resourceId
                        headDataResourceId = headData.getResourceId();
                        // read headData.leftView
                        headDataLeftView = headData.isLeftView();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (headData != null) {
                        // read headData.tvRight
                        headDataTvRight = headData.getTv_right();
                    }
                }
        }
        // On a full refresh both ivMore blocks run, the visibility flag first and then the
        // resource id, so ViewShow receives them in that order.
        if ((dirtyFlags & 0x31L) != 0) {
            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.ivMore, headDataIvMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.sj33333.czwfd.utils.ViewShow.viewIvShow(this.ivMore, headDataResourceId);
            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlHeaderLeft, headDataLeftView);
        }
        // tvHeaderRight takes its text from tvRight under 0x25 and its visibility from rightView
        // under 0x29, so either one can change without the other.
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
        flag 2 (0x4L): headData.tvRight
        flag 3 (0x8L): headData.rightView
        flag 4 (0x10L): headData.ivMore
        flag 5 (0x20L): null
    flag mapping end*/
}
