/*
 * Concrete binding for the details layout. The constructor asks mapBindings to walk the inflated
 * tree into a 28-entry array, with the root in slot 0 and each id'd view in the slot sViewsWithIds
 * gives it. It then casts the entries into the parent constructor. There are no variables or
 * observed objects, so executeBindings has nothing to evaluate and only clears the dirty flags.
 * invalidateAll still schedules a pass, so hasPendingBindings reports true until that pass runs.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so there are no nested bindings to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number is an index into the array mapBindings returns and must match the cast that
    // reads it. For example, R.id.escRent goes to 27, and bindings[27] is the first view argument,
    // escRent.
    sViewsWithIds.put(R.id.sv_main, 1);
    sViewsWithIds.put(R.id.fl_banner, 2);
    sViewsWithIds.put(R.id.mBanner, 3);
    sViewsWithIds.put(R.id.tv_indicator, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.tv_Title, 6);
    sViewsWithIds.put(R.id.tv_homeType, 7);
    sViewsWithIds.put(R.id.tv_space, 8);
    sViewsWithIds.put(R.id.tv_phone, 9);
    sViewsWithIds.put(R.id.ll_goAddress, 10);
    sViewsWithIds.put(R.id.tv_address, 11);
    sViewsWithIds.put(R.id.tv_remark, 12);
    sViewsWithIds.put(R.id.info_homeTagTx, 13);
    sViewsWithIds.put(R.id.tv_noHomeTag, 14);
    sViewsWithIds.put(R.id.mRyHomeTag, 15);
    sViewsWithIds.put(R.id.tv_noHomeType, 16);
    sViewsWithIds.put(R.id.mRyHomeType, 17);
    sViewsWithIds.put(R.id.ll_notState, 18);
    sViewsWithIds.put(R.id.ll_qrc, 19);
    sViewsWithIds.put(R.id.iv_qrCode, 20);
    sViewsWithIds.put(R.id.tv_icAddress, 21);
    sViewsWithIds.put(R.id.tv_savePic, 22);
    sViewsWithIds.put(R.id.tv_notState, 23);
    sViewsWithIds.put(R.id.rl_header_left, 24);
    sViewsWithIds.put(R.id.tv_header_right, 25);
    sViewsWithIds.put(R.id.tv_queryQc, 26);
    sViewsWithIds.put(R.id.escRent, 27);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the root slot plus the 27 slots numbered 1 to 27 above; it must exceed the highest
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots, which is why onFieldChange can always return false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[27]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (com.youth.banner.Banner) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so DataBindingUtil can find it from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is only one flag; any nonzero value means a pass is pending.
        mDirtyFlags = 0x1L;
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
    // This layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock is the whole pass. Nothing is bound, but hasPendingBindings turns
    // false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
