/*
 * Concrete binding for activity_tenant_info that fills the tenant detail screen and its title bar.
 * The constructor maps 23 view slots, hands the base class its fields, stores the remaining text
 * views and then calls invalidateAll. setTenant, setHeadData and header property notifications
 * each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots those bits, calls
 * only the getters whose bits are set and writes only the views those bits cover. The header
 * object is observed for changes and the tenant is not, so new tenant data appears only after
 * another setTenant call.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.TenantInfoBean;

public class ActivityTenantInfoBindingImpl extends ActivityTenantInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Slots 18 to 22 come from these view ids, slots 1 to 17 are
    // the views that receive values in executeBindings, and slot 0 is the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_background, 18);
    sViewsWithIds.put(R.id.ll_tenant_checkin, 19);
    sViewsWithIds.put(R.id.ll_tenant_checkout, 20);
    sViewsWithIds.put(R.id.tv_modifyTenant, 21);
    sViewsWithIds.put(R.id.escRent, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;
  @NonNull
  private final android.widget.TextView mboundView16;
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public ActivityTenantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one more than the highest slot index used, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityTenantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because only the header object is observed, under id 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        );
    this.ivHead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.rlHeaderLeft.setTag(null);
    this.rlRight.setTag(null);
    this.tvAddress.setTag(null);
    this.tvHeaderRight.setTag(null);
    this.tvHeaderTitle.setTag(null);
    this.tvPhone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x20, which every update mask in executeBindings includes, so the
        // next pass re-reads both objects and rewrites every bound view.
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
        // Returns false for any id other than tenant or headData, leaving both fields untouched.
        if (BR.tenant == variableId) {
            setTenant((com.sj33333.czwfd.bean.TenantInfoBean) variable);
        }
        else if (BR.headData == variableId) {
            setHeadData((com.sj33333.czwfd.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Marks bit 0x2, which only the 0x22 masks include (0x3d & 0x2 is 0), so a new tenant rewrites
   * the thirteen tenant views and leaves the header views alone.
   */
  public void setTenant(@Nullable TenantInfoBean Tenant) {
    this.mTenant = Tenant;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tenant);
    super.requestRebind();
  }
  public void setHeadData(@Nullable LayoutHeadData HeadData) {
    // Moves observation to the new header object under local field id 0, the only id onFieldChange
    // handles.
    updateRegistration(0, HeadData);
    this.mHeadData = HeadData;
    synchronized(this) {
        // Bit 0x1 is in every header mask, so replacing the object refreshes all four header
        // views, including the left panel, which has no bit of its own.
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
  /**
   * Maps a header notification to one bit. For example, a title change sets 0x4, which only masks
   * 0x25 and 0x3d include, so only the title is re-read and only tvHeaderTitle is rewritten. Any
   * other field id returns false and triggers nothing.
   */
  private boolean onChangeHeadData(LayoutHeadData HeadData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.rightView) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.tv_right) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running mid-pass sets bits for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tenantGender = null;
    java.lang.String tenantShowAge = null;
    java.lang.String tenantRoom = null;
    java.lang.String tenantLive_num = null;
    java.lang.String tenantNation = null;
    java.lang.String tenantMobile = null;
    java.lang.String tenantStatus_check_in = null;
    java.lang.String tenantName = null;
    // Locals default to null or false, so a null tenant or header sends null text and false
    // visibility to the views.
    com.sj33333.czwfd.bean.TenantInfoBean tenant = mTenant;
    java.lang.String tenantShowHuji = null;
    java.lang.String tenantAddress = null;
    java.lang.String tenantIdentity = null;
    com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;
    java.lang.String tenantStatus_check_out = null;
    java.lang.String tenantHead_img_url = null;
    boolean headDataIsLeftView = false;
    java.lang.String headDataTitle = null;
    boolean headDataIsRightView = false;
    java.lang.String headDataTv_right = null;

    // 0x22 is the tenant bit plus the invalidate-all bit.
    if ((dirtyFlags & 0x22L) != 0) {

        if (tenant != null) {
            // read tenant.gender
            tenantGender = tenant.getGender();
            // read tenant.showAge
            tenantShowAge = tenant.getShowAge();
            // read tenant.room
            tenantRoom = tenant.getRoom();
            // read tenant.live_num
            tenantLive_num = tenant.getLive_num();
            // read tenant.nation
            tenantNation = tenant.getNation();
            // read tenant.mobile
            tenantMobile = tenant.getMobile();
            // read tenant.status_check_in
            tenantStatus_check_in = tenant.getStatus_check_in();
            // read tenant.name
            tenantName = tenant.getName();
            // read tenant.showHuji
            tenantShowHuji = tenant.getShowHuji();
            // read tenant.address
            tenantAddress = tenant.getAddress();
            // read tenant.identity
            tenantIdentity = tenant.getIdentity();
            // read tenant.status_check_out
            tenantStatus_check_out = tenant.getStatus_check_out();
            // read tenant.head_img_url
            tenantHead_img_url = tenant.getHead_img_url();
        }
    }
    // Outer gate for the header reads: 0x3d is the union of the four inner masks below, so all of
    // them are skipped when only the tenant changed.
    if ((dirtyFlags & 0x3dL) != 0) {


        if ((dirtyFlags & 0x25L) != 0) {

                if (headData != null) {
                    // read headData.title
                    headDataTitle = headData.getTitle();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (headData != null) {
                    // read headData.isRightView
                    headDataIsRightView = headData.isRightView();
                }
        }
        // isLeftView has no bit of its own, so only a new header object or invalidateAll re-reads
        // it; onChangeHeadData has no case for a left-view notification.
        if ((dirtyFlags & 0x21L) != 0) {

                if (headData != null) {
                    // read headData.isLeftView
                    headDataIsLeftView = headData.isLeftView();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (headData != null) {
                    // read headData.tv_right
                    headDataTv_right = headData.getTv_right();
                }
        }
    }
    // Writes happen only after every read, and each block uses the same mask as the read that
    // filled its locals.
    if ((dirtyFlags & 0x22L) != 0) {

        com.sj33333.czwfd.utils.ItemImageView_Tenant.ivTenant(this.ivHead, tenantHead_img_url);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tenantLive_num);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tenantIdentity);
        com.sj33333.czwfd.utils.ItemTextView_Tenant.tvTenant(this.mboundView12, tenantGender);
        com.sj33333.czwfd.utils.ItemTextView_Tenant.tvTenant2(this.mboundView13, tenantShowAge);
        com.sj33333.czwfd.utils.ItemTextView_Tenant.tvTenant2(this.mboundView14, tenantNation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, tenantShowHuji);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, tenantStatus_check_in);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, tenantStatus_check_out);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tenantName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tenantRoom);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tenantAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tenantMobile);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlHeaderLeft, headDataIsLeftView);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        com.sj33333.czwfd.utils.ViewShow.viewTvShow(this.rlRight, headDataIsRightView);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderRight, headDataTv_right);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headDataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headData
      flag 1 (0x2L): tenant
      flag 2 (0x4L): headData.title
      flag 3 (0x8L): headData.isRightView
      flag 4 (0x10L): headData.tv_right
      flag 5 (0x20L): null
    flag mapping end*/
}
