/*
 * Pushes a FunctionArrBean into a three-view tile. setArr stores the bean and sets a dirty bit,
 * requestRebind schedules executeBindings, and that method copies icon, width and name into the
 * ImageView and TextView. All shared state is the mDirtyFlags bit set, read and written under
 * synchronized(this) so that a setter and a pending rebind never lose each other's bits. Since no
 * bean field is observed, changing the bean's values after setArr redraws nothing until setArr or
 * invalidateAll is called again.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;

/**
 * Binds a menu tile: its icon, sized from the screen width, and its name. The FunctionArrBean is
 * not observed.
 */
public class ItemMenuArrBindingImpl extends ItemMenuArrBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMenuArrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the three tagged views into an array:
        // index 0 the root LinearLayout, 1 the ImageView, 2 the TextView; there are no includes or
        // id-only views, hence both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuArrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first bind so the tile is filled even if setArr is never called; with mArr
        // still null that pass binds a null icon, width 0 and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x2; executeBindings treats it like a
                // change of arr, because both bits fall in mask 0x3.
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
        // Any other variable id returns false, telling the caller this layout declares no such
        // variable.
        if (BR.arr == variableId) {
            setArr((com.sj33333.czwfd.bean.FunctionArrBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArr(@Nullable com.sj33333.czwfd.bean.FunctionArrBean Arr) {
        this.mArr = Arr;
        synchronized(this) {
            // Example: after a bind mDirtyFlags is 0; setArr makes it 0x1, and the next
            // executeBindings sees 0x1 & 0x3 != 0 and rebinds all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.arr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so there is never a change to
        // handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setArr arriving during the
            // bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String arrIcon = null;
        int arrWidth = 0;
        java.lang.String arrName = null;
        com.sj33333.czwfd.bean.FunctionArrBean arr = mArr;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults above are bound as they stand.
                if (arr != null) {
                        // read arr.icon
                        arrIcon = arr.getIcon();
                        // read arr.width
                        arrWidth = arr.getWidth();
                        // read arr.name
                        arrName = arr.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and width both go to the same ImageView, the icon adapter first and the width
            // adapter second.
            com.sj33333.czwfd.utils.ItemMenuIconView.ivImg(this.mboundView1, arrIcon);
            com.sj33333.czwfd.utils.ItemMenuIconView.ivImg2(this.mboundView1, arrWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, arrName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arr
        flag 1 (0x2L): null
    flag mapping end*/
}
