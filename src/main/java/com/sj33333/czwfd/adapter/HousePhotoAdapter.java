/*
 * Binds HouserPhoto items to ItemHousePropertBinding rows by setting each item into the binding
 * variable the caller names.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.HouserPhoto;
import com.sj33333.czwfd.databinding.ItemHousePropertBinding;

import java.util.List;

public class HousePhotoAdapter extends BaseRecycleViewAdapter<HouserPhoto, ItemHousePropertBinding> {

    public HousePhotoAdapter(List<HouserPhoto> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
