/*
 * Binds TagBean.TypeBean items to ItemRoominfoHometypeBinding rows; the constructor only forwards
 * its arguments to BaseRecycleViewAdapter.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.TagBean;
import com.sj33333.czwfd.databinding.ItemRoominfoHometypeBinding;

import java.util.List;

public class RoomInfoTypeTagAdapter extends BaseRecycleViewAdapter<TagBean.TypeBean, ItemRoominfoHometypeBinding> {
    public RoomInfoTypeTagAdapter(List<TagBean.TypeBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
