/*
 * Keeps a FrameLayout tile in step with one HouserPhoto. mboundView1 shows the photo through
 * ItemHousePhotoStats.ivHousePhoto and carries its tap handler; mboundView2 carries the delete
 * handler, and ivHousePhotoDel updates it from the photo's setting flag. Three dirty bits drive
 * the pass: 0x1 for a new photo or a BR._all notification, 0x2 for a BR.setting notification and
 * 0x4 for a full refresh. Splitting out 0x2 lets a change to setting alone skip reloading the
 * image.
 */
package com.sj33333.czwfd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one house photo (or the add tile) and its delete mark, which shows in edit mode. The
 * HouserPhoto is observed for setting.
 */
public class ItemHousePropertBindingImpl extends ItemHousePropertBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemHousePropertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped slots: 0 is the root FrameLayout, 1 the photo ImageView and 2 the
        // delete-mark ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHousePropertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the HouserPhoto at local id 0, which is what lets its setting
        // notifications reach onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4, which both the 0x5 and 0x7 tests match, so every view is
                // rewritten.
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
        if (com.sj33333.czwfd.BR.housePhoto == variableId) {
            setHousePhoto((com.sj33333.czwfd.bean.HouserPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHousePhoto(@Nullable com.sj33333.czwfd.bean.HouserPhoto HousePhoto) {
        // Moves the change listener to the new photo before storing it, so notifications from a
        // replaced photo do not dirty this tile.
        updateRegistration(0, HousePhoto);
        this.mHousePhoto = HousePhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sj33333.czwfd.BR.housePhoto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHousePhoto((com.sj33333.czwfd.bean.HouserPhoto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHousePhoto(com.sj33333.czwfd.bean.HouserPhoto HousePhoto, int fieldId) {
        // A whole-object notification raises 0x1, which the 0x5 test matches, so the image and
        // both listeners are reapplied as well.
        if (fieldId == com.sj33333.czwfd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.sj33333.czwfd.BR.setting) {
            // A setting notification raises only 0x2, which the 0x7 test matches but the 0x5 test
            // does not.
            synchronized(this) {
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
        java.lang.String housePhotoUrl = null;
        android.view.View.OnClickListener housePhotoOnClick = null;
        // Defaults used when the photo is null: ivHousePhoto receives a null url, both listeners
        // become null and ivHousePhotoDel receives false.
        boolean housePhotoSetting = false;
        android.view.View.OnClickListener housePhotoOnDel = null;
        com.sj33333.czwfd.bean.HouserPhoto housePhoto = mHousePhoto;

        // All four getters run whenever any bit is set, even when only the delete-mark branch
        // below will use their results.
        if ((dirtyFlags & 0x7L) != 0) {



                if (housePhoto != null) {
                        // read housePhoto.url
                        housePhotoUrl = housePhoto.getUrl();
                        // read housePhoto.onClick
                        housePhotoOnClick = housePhoto.getOnClick();
                    // Same mask as the enclosing test, so isSetting is read whenever a photo is
                    // present.
                    if ((dirtyFlags & 0x7L) != 0) {
                        // read housePhoto.setting
                        housePhotoSetting = housePhoto.isSetting();
                    }
                        // read housePhoto.onDel
                        housePhotoOnDel = housePhoto.getOnDel();
                }
        }
        // 0x5 leaves out 0x2. For example, after a setting-only notification the flags are 0x2,
        // and 0x2 & 0x5 = 0, so the image is not reloaded and the listeners are not reset.
        if ((dirtyFlags & 0x5L) != 0) {

            com.sj33333.czwfd.utils.ItemHousePhotoStats.ivHousePhoto(this.mboundView1, housePhotoUrl);
            this.mboundView1.setOnClickListener(housePhotoOnClick);
            this.mboundView2.setOnClickListener(housePhotoOnDel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, so the delete mark follows isSetting after a setting change, a new
            // photo or a full refresh.
            com.sj33333.czwfd.utils.ItemHousePhotoStats.ivHousePhotoDel(this.mboundView2, housePhotoSetting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): housePhoto
        flag 1 (0x2L): housePhoto.setting
        flag 2 (0x4L): null
    flag mapping end*/
}
