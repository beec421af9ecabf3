/*
 * Wires up the full menu screen: a root LinearLayout, an included head layout and eighteen views
 * with ids, with one bindable head data value passed down into the include. mapBindings fills a
 * twenty-slot array using the static tables, and the private constructor casts each slot to the
 * type ActivityMenuBinding's constructor expects. Setters and change notifications set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits on the next pass.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also act on the include, so the two
 * stay in step.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root at 0, the layout_head2 include at 1, and the eighteen views with
        // ids at 2 through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head2"},
            new int[] {1},
            new int[] {com.sj33333.czwfd.R.layout.layout_head2});
        // The slot numbers here must agree with the indexes the constructor casts; if the two get
        // out of step, the wrong view lands in a field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_news, 2);
        sViewsWithIds.put(R.id.menu_news_list, 3);
        sViewsWithIds.put(R.id.menu_news_ll1, 4);
        sViewsWithIds.put(R.id.menu_news_tv1, 5);
        sViewsWithIds.put(R.id.menu_news_time1, 6);
        sViewsWithIds.put(R.id.menu_news_isRead1, 7);
        sViewsWithIds.put(R.id.menu_news_ll2, 8);
        sViewsWithIds.put(R.id.menu_news_tv2, 9);
        sViewsWithIds.put(R.id.menu_news_time2, 10);
        sViewsWithIds.put(R.id.menu_news_isRead2, 11);
        sViewsWithIds.put(R.id.iv_register, 12);
        sViewsWithIds.put(R.id.iv_myInfo, 13);
        sViewsWithIds.put(R.id.iv_rent, 14);
        sViewsWithIds.put(R.id.menu_icon_2, 15);
        sViewsWithIds.put(R.id.iv_landlordInfo, 16);
        sViewsWithIds.put(R.id.iv_learning, 17);
        sViewsWithIds.put(R.id.tv_low_score_msg, 18);
        sViewsWithIds.put(R.id.iv_logout, 19);
    }
    // views
    @NonNull
    private final com.sj33333.czwfd.databinding.LayoutHead2Binding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityMenuBinding's parameter order. For example, ivLandlordInfo
        // comes first and gets bindings[16], the slot mapped for iv_landlordInfo, while
        // tvLowScoreMsg comes last with slot 18.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView01 = (com.sj33333.czwfd.databinding.LayoutHead2Binding) bindings[1];
        // Once contained, the include is rebound as part of this binding's work.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag and records this binding on the root view, so it can be found from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 stands for a full refresh. The include is invalidated too, because
                // its own flags are separate.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with unfinished work counts as pending here as well, even when this binding's
        // own flags are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of headData
        if (BR.headData == variableId) {
            setHeadData((com.sj33333.czwfd.bean.LayoutHeadData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sj33333.czwfd.bean.LayoutHeadData HeadData) {
        // Observing local field 0 makes whole-object notifications from the new value set bit 0
        // through onChangeHeadData.
        updateRegistration(0, HeadData);
        this.mHeadData = HeadData;
        synchronized(this) {
            // Bit 0 records the change; the include receives the value only when executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the include's lifecycle-aware bindings tied to the same
        // owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast without a check, which relies on only LayoutHeadData values
                // being registered at index 0.
                return onChangeHeadData((com.sj33333.czwfd.bean.LayoutHeadData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadData(com.sj33333.czwfd.bean.LayoutHeadData HeadData, int fieldId) {
        switch (fieldId) {
            // Returning true tells the caller that a rebind is needed; any other field id leaves
            // the flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied locally and zeroed while holding the lock, and the rest of the
        // method works on the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj33333.czwfd.bean.LayoutHeadData headData = mHeadData;
        // When the flags are 0x1 or 0x2 (or both), the masked test is nonzero and the current
        // value, possibly null, is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setHeadData(headData);
        }
        // The include's bindings run last, after it has received the new value.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
    flag mapping end*/
}
