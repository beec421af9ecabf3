/*
 * Adapts ListBean items to ItemHouseBinding rows; as in BaseRecycleViewAdapter, a null list is
 * accepted and shows zero rows.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.ListBean;
import com.sj33333.czwfd.databinding.ItemHouseBinding;

import java.util.List;

public class HouseMainAdapter extends BaseRecycleViewAdapter<ListBean, ItemHouseBinding> {

    public HouseMainAdapter(List<ListBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
