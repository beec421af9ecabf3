/*
 * Fills a tenant row from one TenantsBean.ListBean: an image with its click listener, eight text
 * views, and two text views that only get click listeners. Nothing is observed, so the only
 * triggers are setTenant, which sets bit 0, and invalidateAll, which sets bit 1. executeBindings
 * takes and clears the flags under the lock. Because 0x3 covers both bits, any pending pass reads
 * all twelve getters and rewrites every view together. What a tap does is decided by the listeners
 * the bean returns.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;

/**
 * Binds one tenant of a room: photo (tap opens it), name and gender, relationship, phone, age,
 * household address, check-in date, status date, and the edit and move-out actions. The
 * TenantsBean.ListBean is not observed.
 */
public class ItemFloorTenant2BindingImpl extends ItemFloorTenant2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; each of the twelve is located through its binding tag.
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ItemFloorTenant2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots from the binding tags: 0 is the root LinearLayout, 1 the
        // image, 2 to 9 the texts, and 10 and 11 the two clickable text views. The fields below
        // are taken from these slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFloorTenant2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Since mTenant is still null here, the row starts with
        // empty texts and no listeners until setTenant is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so this rebinds every view.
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
        // Any variable id other than BR.tenant returns false and changes nothing.
        if (BR.tenant == variableId) {
            setTenant((com.sj33333.czwfd.bean.TenantsBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTenant(@Nullable com.sj33333.czwfd.bean.TenantsBean.ListBean Tenant) {
        // There is no updateRegistration call, so later changes inside this bean do not mark the
        // row dirty.
        this.mTenant = Tenant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tenant);
        // The views update on the next bind pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a bit set after the clear stays for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tenantHead_img_url = null;
        android.view.View.OnClickListener tenantOnclickOpenPic = null;
        java.lang.String tenantNameGender = null;
        java.lang.String tenantRelationship_text = null;
        java.lang.String tenantStatus_moblie = null;
        java.lang.String tenantShowAge = null;
        java.lang.String tenantShowHuji = null;
        java.lang.String tenantStatus_check_in = null;
        java.lang.String tenantStatus_timeTile = null;
        java.lang.String tenantStatus_time = null;
        android.view.View.OnClickListener tenantOnclickModify = null;
        android.view.View.OnClickListener tenantOnclickExitRent = null;
        com.sj33333.czwfd.bean.TenantsBean.ListBean tenant = mTenant;

        // 0x3 spans both flag bits, so this test fails only when no bit was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null tenant leaves every local null: the texts are cleared, the image helper
                // gets a null url, and all three click listeners are replaced with null.
                if (tenant != null) {
                        // read tenant.head_img_url
                        tenantHead_img_url = tenant.getHead_img_url();
                        // read tenant.onclickOpenPic
                        tenantOnclickOpenPic = tenant.getOnclickOpenPic();
                        // read tenant.nameGender
                        tenantNameGender = tenant.getNameGender();
                        // read tenant.relationship_text
                        tenantRelationship_text = tenant.getRelationship_text();
                        // read tenant.status_moblie
                        tenantStatus_moblie = tenant.getStatus_moblie();
                        // read tenant.showAge
                        tenantShowAge = tenant.getShowAge();
                        // read tenant.showHuji
                        tenantShowHuji = tenant.getShowHuji();
                        // read tenant.status_check_in
                        tenantStatus_check_in = tenant.getStatus_check_in();
                        // read tenant.status_timeTile
                        tenantStatus_timeTile = tenant.getStatus_timeTile();
                        // read tenant.status_time
                        tenantStatus_time = tenant.getStatus_time();
                        // read tenant.onclickModify
                        tenantOnclickModify = tenant.getOnclickModify();
                        // read tenant.onclickExitRent
                        tenantOnclickExitRent = tenant.getOnclickExitRent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image url goes through ItemImageView_Tenant.ivTenant rather than being set on
            // the view directly.
            com.sj33333.czwfd.utils.ItemImageView_Tenant.ivTenant(this.mboundView1, tenantHead_img_url);
            this.mboundView1.setOnClickListener(tenantOnclickOpenPic);
            // Views 10 and 11 receive only listeners here; no text is bound to them.
            this.mboundView10.setOnClickListener(tenantOnclickModify);
            this.mboundView11.setOnClickListener(tenantOnclickExitRent);
            // Texts 2 to 9 come straight from the bean's getters, so any formatting, such as for
            // nameGender or showAge, happens in the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tenantNameGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tenantRelationship_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tenantStatus_moblie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tenantShowAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tenantShowHuji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tenantStatus_check_in);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tenantStatus_timeTile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tenantStatus_time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tenant
        flag 1 (0x2L): null
    flag mapping end*/
}
