/*
 * Keeps a tag's TextView in step with a RoomInfoHomeTagBean. setInfo registers this binding as a
 * listener on the bean, stores it and sets dirty bit 0x1; later property events from the bean
 * arrive through onFieldChange and onChangeInfo, which set 0x1 for a whole-bean change or 0x2 for
 * select. executeBindings then reads the bean once and updates only what the bits require: the
 * text on 0x1 or 0x4, the background and text color on any bit.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Binds a facility tag: its name, and a filled or outlined look while it is (not) selected.
 * The bean is observed for select, so a tap that toggles it redraws the tag.
 */
public class ItemRoominfoBindingImpl extends ItemRoominfoBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRoominfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root LinearLayout, index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoominfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for observing the bean passed to setInfo.
        super(bindingComponent, root, 1
            );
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
                // 0x4 stands for a full refresh; it lies in both masks 0x5 and 0x7, so text and
                // look are both rebound.
                mDirtyFlags = 0x4L;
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
        if (com.sj33333.czwfd.BR.info == variableId) {
            setInfo((com.sj33333.czwfd.bean.RoomInfoHomeTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.sj33333.czwfd.bean.RoomInfoHomeTagBean Info) {
        // Registers the new bean in slot 0 and drops the listener on the previous one, so events
        // from a bean no longer shown cannot mark this tag dirty; passing null only unregisters.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sj33333.czwfd.BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other slot falls through to false.
                return onChangeInfo((com.sj33333.czwfd.bean.RoomInfoHomeTagBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.sj33333.czwfd.bean.RoomInfoHomeTagBean Info, int fieldId) {
        // BR._all means the bean reported every property changed, which is handled like replacing
        // the bean.
        if (fieldId == com.sj33333.czwfd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.sj33333.czwfd.BR.select) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind for this select
                    // change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties, name included, are not tracked: a renamed bean keeps its old text
        // until setInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        boolean infoSelect = false;
        com.sj33333.czwfd.bean.RoomInfoHomeTagBean info = mInfo;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null bean leaves infoName null and infoSelect false, so the tag is drawn
                // unselected with no text.
                if (info != null) {
                        // read info.name
                        infoName = info.getName();
                    // Always true here, as the enclosing block tests the same mask.
                    if ((dirtyFlags & 0x7L) != 0) {
                        // read info.select
                        infoSelect = info.isSelect();
                    }
                }
        }
        // Example: toggling select yields flags 0x2; 0x2 & 0x5 is 0, so the text is left alone,
        // while 0x2 & 0x7 is nonzero, so the next block redraws background and color.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and text color always change together, both chosen from the same
            // infoSelect.
            this.mboundView1.setBackgroundResource(((infoSelect) ? (R.drawable.shape_tag_select) : (R.drawable.shape_tag_unselect)));
            this.mboundView1.setTextColor(((infoSelect) ? (android.graphics.Color.WHITE) : (0xff666666)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.select
        flag 2 (0x4L): null
    flag mapping end*/
}
