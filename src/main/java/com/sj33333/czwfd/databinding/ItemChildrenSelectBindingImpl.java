/*
 * Keeps a list row's tick and title in step with one ChildrenInfoBean. setChildrenInfo stores the
 * bean and registers it as observed field 0, so the bean's own change events arrive through
 * onFieldChange. Both paths only set bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings then takes the mask, reads selected and name, and updates only the views
 * whose flags are set. Setting a new bean moves the registration from the old one to it.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

/**
 * Binds a co-renting child's name and tick. The ChildrenInfoBean is observed, so toggling its
 * selected flag redraws the tick without the adapter being told.
 */
public class ItemChildrenSelectBindingImpl extends ItemChildrenSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_main has an id but no expression, so it is found by id into slot 3; slots 0 to 2 are
        // the tagged root, tick and title.
        sViewsWithIds.put(R.id.ll_main, 3);
    }

    public ItemChildrenSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildrenSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed bean. bindings[0] is the root LinearLayout,
        // passed on as llAppInfoAppUp.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivChecked.setTag(null);
        this.llAppInfoAppUp.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone lies in both the 0x7 and the 0x5 masks, so a full refresh redraws
                // both the tick and the title.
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
        if (com.sj33333.czwfd.BR.childrenInfo == variableId) {
            setChildrenInfo((com.sj33333.czwfd.bean.ChildrenInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildrenInfo(@Nullable com.sj33333.czwfd.bean.ChildrenInfoBean ChildrenInfo) {
        // Registering first means a null bean simply drops the old listener; the next pass then
        // passes false and null to the views.
        updateRegistration(0, ChildrenInfo);
        this.mChildrenInfo = ChildrenInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sj33333.czwfd.BR.childrenInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildrenInfo((com.sj33333.czwfd.bean.ChildrenInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildrenInfo(com.sj33333.czwfd.bean.ChildrenInfoBean ChildrenInfo, int fieldId) {
        // BR._all means every property may have changed, so it is handled like a new bean.
        if (fieldId == com.sj33333.czwfd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; any other property returns
            // false and is ignored.
            return true;
        }
        else if (fieldId == com.sj33333.czwfd.BR.selected) {
            synchronized(this) {
                    // Only the selected flag is set, so this event never rewrites the title.
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        boolean childrenInfoSelected = false;
        java.lang.String childrenInfoName = null;
        com.sj33333.czwfd.bean.ChildrenInfoBean childrenInfo = mChildrenInfo;

        // Example: the bean fires BR.selected, so the mask is 0x2. Since 0x2 & 0x7 is non-zero,
        // both values are read and the tick is updated, but 0x2 & 0x5 is 0, so tvTitle is left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no bean the defaults stand: selected is false and name is null.
                if (childrenInfo != null) {
                    if ((dirtyFlags & 0x7L) != 0) {
                        // read childrenInfo.selected
                        childrenInfoSelected = childrenInfo.isSelected();
                    }
                        // read childrenInfo.name
                        childrenInfoName = childrenInfo.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the tick view and the flag to a static method on ChildrenActivity, which
            // decides what is shown.
            com.sj33333.czwfd.activity.ChildrenActivity.viewTvShow(this.ivChecked, childrenInfoSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for flags 0 and 2, so the name changes with a new bean or a full refresh
            // but never on a selected event.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, childrenInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childrenInfo
        flag 1 (0x2L): childrenInfo.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
