/*
 * Binds RoomInfoHomeTagBean items to ItemRoominfoBinding rows, with all row behaviour inherited
 * from BaseRecycleViewAdapter.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.RoomInfoHomeTagBean;
import com.sj33333.czwfd.databinding.ItemRoominfoBinding;

import java.util.List;

public class RoomInfoHomeTagAdapter extends BaseRecycleViewAdapter<RoomInfoHomeTagBean, ItemRoominfoBinding> {
    public RoomInfoHomeTagAdapter(List<RoomInfoHomeTagBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
