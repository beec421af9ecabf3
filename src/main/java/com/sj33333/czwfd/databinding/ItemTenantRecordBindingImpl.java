/*
 * Concrete binding for the tenant record row. It maps seven views and keeps a dirty-flag word
 * guarded by this object's lock. executeBindings then copies the tenant's head image URL, status,
 * name, room, address and mobile into those views. setTenant stores the tenant, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. Either bit makes executeBindings rewrite
 * all six views. The tenant is not registered as an observable, so changes inside a tenant that is
 * already set reach the screen only after another setTenant or invalidateAll.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.utils.ItemImageView_Tenant;

public class ItemTenantRecordBindingImpl extends ItemTenantRecordBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTenantRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested: 0 to 4 are the private views, 5 is tvPhone and 6 is
        // tvAddress; there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTenantRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked; the casts follow the parent's
        // parameter order, tvAddress from slot 6, then tvPhone from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPhone.setTag(null);
        // After each view's tag is cleared, setRootTag records this binding on the root so a later
        // bind(view) call can find it.
        setRootTag(root);
        // Schedules a first pass even before setTenant, so a row with no tenant shows null texts,
        // a null image URL and status 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones word with only the
                // full-refresh bit, which the 0x3 mask still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setTenant that has not been drawn yet, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 10: tenant
            if (BR.tenant == variableId) {
                setTenant((com.sj33333.czwfd.bean.TenantsBean.ListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTenant(@Nullable com.sj33333.czwfd.bean.TenantsBean.ListBean Tenant) {
        // The field is written before the dirty bit is set, so the rebind that follows always
        // reads the new tenant.
        this.mTenant = Tenant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding object itself, which is
        // separate from redrawing the views.
        notifyPropertyChanged(BR.tenant);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered in this binding, so every callback is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTenant arriving during this
            // pass sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.czwfd.bean.TenantsBean.ListBean tenant = mTenant;
        // These defaults are what the views receive when the tenant is null: status 0 and null for
        // every string.
        int tenantStatus = 0;
        java.lang.String tenantRoom = null;
        java.lang.String tenantMobile = null;
        java.lang.String tenantHeadImgUrl = null;
        java.lang.String tenantName = null;
        java.lang.String tenantAddress = null;

        // Mask 0x3 covers both bits; for example, setTenant after construction but before the
        // first frame leaves 0x2 | 0x1 = 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tenant != null) {
                    // read tenant.status
                    tenantStatus = tenant.getStatus();
                    // read tenant.room
                    tenantRoom = tenant.getRoom();
                    // read tenant.mobile
                    tenantMobile = tenant.getMobile();
                    // read tenant.head_img_url
                    tenantHeadImgUrl = tenant.getHead_img_url();
                    // read tenant.name
                    tenantName = tenant.getName();
                    // read tenant.address
                    tenantAddress = tenant.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ItemImageView_Tenant.ivTenant(this.mboundView1, tenantHeadImgUrl);
            // The status integer goes to a helper instead of a plain text setter, so how it is
            // shown depends on ItemTenantStats.
            com.sj33333.czwfd.utils.ItemTenantStats.ivTenant(this.mboundView2, tenantStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tenantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tenantRoom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tenantAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tenantMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tenant
        flag 1 (0x2L): null
    flag mapping end*/
}
