/*
 * Keeps the two landlord TextViews in step with mUser through a two-bit dirty mask. setUser and
 * invalidateAll set bits under the object's lock and ask for a rebind. Later, executeBindings
 * takes and clears the mask in one locked step, reads name and mobile from the current user and
 * writes both texts. No listener is ever put on the user, so changes inside it show only after
 * setUser or invalidateAll is called again.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;

/**
 * Binding for R.layout.fragment_landlord2: the landlord's name and mobile from a UserInfo, which
 * is not observed; set it again to show a newer one.
 */
public class FragmentLandlord2BindingImpl extends FragmentLandlord2Binding  {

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

    public FragmentLandlord2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 from the binding tags: slot 0 is the root LinearLayout
        // and 1 and 2 are the TextViews. The casts in the private constructor must use the same
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLandlord2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so mDirtyFlags drops from all ones to 0x2. The first
        // pass then writes both texts even if no user was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; flag 1 alone still falls inside the
                // 0x3 mask that executeBindings tests.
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
        if (BR.user == variableId) {
            setUser((com.sj33333.czwfd.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.sj33333.czwfd.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Flag 0 is the user; OR keeps a full refresh that is already pending from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        // Only schedules the pass, so several setUser calls before the next frame cost one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setUser that lands during the
            // update sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userMobile = null;
        com.sj33333.czwfd.bean.UserInfo user = mUser;

        // Example: after setUser the mask is 0x1, and 0x1 & 0x3 is non-zero, so both fields are
        // read. With a null user both stay null, and the TextViews are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                        // read user.name
                        userName = user.getName();
                        // read user.mobile
                        userMobile = user.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
