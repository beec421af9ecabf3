/*
 * Keeps a four-view row in step with one ListBean. setItemHouse registers the bean as observed
 * field 0, raises bit 0x1 and requests a rebind. executeBindings later reads the address,
 * lend_status and click handler from the bean and writes them to three TextViews. A BR._all
 * notification from the bean raises the same bit through onFieldChange, so the whole row
 * refreshes. Bit 0x2 is the full-refresh bit set by invalidateAll, and both bits share the 0x3
 * mask, so either one rewrites every view.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a house row: address, letting status and the enter link, which opens the house menu
 * through the ListBean's own click handler.
 */
public class ItemHouseBindingImpl extends ItemHouseBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped slots: 0 is the root LinearLayout, and 1 to 3 are the address, status and
        // enter TextViews, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the ListBean at local id 0, which onFieldChange switches on.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2 remains; the 0x3 masks still match it, so
                // every view is rewritten even with no bean set.
                mDirtyFlags = 0x2L;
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
        if (com.sj33333.czwfd.BR.itemHouse == variableId) {
            // An object of another type fails this cast with ClassCastException.
            setItemHouse((com.sj33333.czwfd.bean.ListBean) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHouse(@Nullable com.sj33333.czwfd.bean.ListBean ItemHouse) {
        // Runs before the field is replaced. It moves the change listener from the previous bean
        // to the new one, so a bean that is no longer shown cannot dirty the row.
        updateRegistration(0, ItemHouse);
        this.mItemHouse = ItemHouse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sj33333.czwfd.BR.itemHouse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHouse((com.sj33333.czwfd.bean.ListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHouse(com.sj33333.czwfd.bean.ListBean ItemHouse, int fieldId) {
        // Only a whole-object notification counts; a bean firing a specific property id leaves the
        // flags unchanged and returns false.
        if (fieldId == com.sj33333.czwfd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String itemHouseAddress = null;
        // These defaults apply when the bean is null: the address text is set to null,
        // ItemTv.viewTvShow receives 0 and the enter view's listener becomes null.
        int itemHouseLend_status = 0;
        com.sj33333.czwfd.bean.ListBean.ItemHouseOnClick itemHouseItemHouseOnClick = null;
        com.sj33333.czwfd.bean.ListBean itemHouse = mItemHouse;

        // 0x3 covers a new or changed bean (0x1) and a full refresh (0x2). For example,
        // setItemHouse on a fresh binding leaves 0x2 | 0x1 = 0x3, and both tests pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemHouse != null) {
                        // read itemHouse.address
                        itemHouseAddress = itemHouse.getAddress();
                        // read itemHouse.lend_status
                        itemHouseLend_status = itemHouse.getLend_status();
                        // read itemHouse.itemHouseOnClick
                        itemHouseItemHouseOnClick = itemHouse.getItemHouseOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text is unchanged, so repeated passes with the
            // same address do not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemHouseAddress);
            // lend_status is passed as a raw int; ItemTv.viewTvShow decides what mboundView2
            // displays for it.
            com.sj33333.czwfd.utils.ItemTv.viewTvShow(this.mboundView2, itemHouseLend_status);
            // The handler is whatever the bean holds, so a click behaves as that ListBean defines.
            this.mboundView3.setOnClickListener(itemHouseItemHouseOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHouse
        flag 1 (0x2L): null
    flag mapping end*/
}
