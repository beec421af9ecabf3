/*
 * Binds GridTenantBean.ListBean entries to ItemGridTenantBinding rows, with row clicks and item
 * insertion or removal handled by BaseRecycleViewAdapter.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.GridTenantBean;
import com.sj33333.czwfd.databinding.ItemGridTenantBinding;

import java.util.List;

public class GridTenantAdapter extends BaseRecycleViewAdapter<GridTenantBean.ListBean, ItemGridTenantBinding> {

    public GridTenantAdapter(List<GridTenantBean.ListBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
