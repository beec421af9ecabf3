/*
 * Keeps a room tile's title, head count and delete icon in step with one FloorInfo.DetailBean.
 * setDetail registers the bean as observed slot 0 and sets bit 0. Room and setting changes set
 * bits 1 and 2 through onChangeDetail. executeBindings snapshots and clears the flags under the
 * lock, then rewrites the title for mask 0xb, the icon for 0xd and the count for 0x9. roomNumber
 * is read but not observed, so the count refreshes only on a new bean or a full invalidation.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Binds a room tile: its name, head count and, in edit mode, its delete icon. The DetailBean is
 * observed for room and setting.
 */
public class ItemFloorRoomBindingImpl extends ItemFloorRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_floorRoom has no expression, so it gets slot 4 only so that it can be handed to the
        // base class field.
        sViewsWithIds.put(R.id.ll_floorRoom, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFloorRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFloorRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: slot 3 is the delete icon, 4 the
        // container, 2 the count and 1 the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivFloorDel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFloorRoomNumber.setTag(null);
        this.tvFloorRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is part of all three masks, 0xb, 0xd and 0x9, so this flag alone rewrites
                // every view.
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
        if (com.sj33333.czwfd.BR.detail == variableId) {
            setDetail((com.sj33333.czwfd.bean.FloorInfo.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.sj33333.czwfd.bean.FloorInfo.DetailBean Detail) {
        // Moves slot 0's listener to the new bean, so a previous DetailBean stops marking this
        // tile dirty.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sj33333.czwfd.BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.sj33333.czwfd.bean.FloorInfo.DetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(com.sj33333.czwfd.bean.FloorInfo.DetailBean Detail, int fieldId) {
        if (fieldId == com.sj33333.czwfd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.sj33333.czwfd.BR.room) {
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
        // Any other property, roomNumber included, returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailRoom = null;
        boolean detailSetting = false;
        java.lang.String detailRoomNumber = null;
        com.sj33333.czwfd.bean.FloorInfo.DetailBean detail = mDetail;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null detail leaves the defaults: the title and count are set to null and the
                // icon gets false.
                if (detail != null) {
                    // 0xb is bits 0, 1 and 3, and 0xd is bits 0, 2 and 3. The title and icon each
                    // skip their getter when their bit is absent.
                    if ((dirtyFlags & 0xbL) != 0) {
                        // read detail.room
                        detailRoom = detail.getRoom();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read detail.setting
                        detailSetting = detail.isSetting();
                    }
                        // read detail.roomNumber
                        detailRoomNumber = detail.getRoomNumber();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloorRoomTitle, detailRoom);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.ivFloorDel, detailSetting);
        }
        // 0x9 is bits 0 and 3 only. A setting change (0x4) still reads roomNumber above but skips
        // this write.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloorRoomNumber, detailRoomNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): detail.room
        flag 2 (0x4L): detail.setting
        flag 3 (0x8L): null
    flag mapping end*/
}
