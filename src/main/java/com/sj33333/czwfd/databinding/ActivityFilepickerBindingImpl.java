/*
 * Concrete binding for the picker layout. mapBindings fills a 15-entry array with the root
 * RelativeLayout in slot 0 and the 14 id'd views in the slots listed in sViewsWithIds. The private
 * constructor casts them into the parent's fields. Nothing is observed and no variables exist, so
 * a binding pass only clears the single dirty flag.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.R;

public class ActivityFilepickerBindingImpl extends ActivityFilepickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include tags in this layout, so there are no nested bindings to wire.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must agree with the casts below. For example, R.id.view_close goes to slot 9, which is
    // cast to plain View as the last argument.
    sViewsWithIds.put(R.id.rl_header_left, 1);
    sViewsWithIds.put(R.id.ll_show, 2);
    sViewsWithIds.put(R.id.tv_choose, 3);
    sViewsWithIds.put(R.id.tv_send, 4);
    sViewsWithIds.put(R.id.fl_fragment, 5);
    sViewsWithIds.put(R.id.tv_preview, 6);
    sViewsWithIds.put(R.id.tv_clear, 7);
    sViewsWithIds.put(R.id.ll_choose, 8);
    sViewsWithIds.put(R.id.view_close, 9);
    sViewsWithIds.put(R.id.ll_ani, 10);
    sViewsWithIds.put(R.id.ll_weixin, 11);
    sViewsWithIds.put(R.id.ll_qq, 12);
    sViewsWithIds.put(R.id.ll_whole, 13);
    sViewsWithIds.put(R.id.ll_often, 14);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityFilepickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is root slot 0 plus slots 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityFilepickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later lookup from that view returns it.
    setRootTag(root);
    // Schedules the first pass; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Never true: with 0 observed slots, no object can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Only clears the flag; there are no expressions to evaluate.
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
