/*
 * Renders TestListBean items with ItemGridOnrentTenantBinding rows; the constructor only forwards
 * the data, layout id and variable id to BaseRecycleViewAdapter.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.TestListBean;
import com.sj33333.czwfd.databinding.ItemGridOnrentTenantBinding;

import java.util.List;

public class GridOnRentTenantAdapter extends BaseRecycleViewAdapter<TestListBean, ItemGridOnrentTenantBinding> {
    public GridOnRentTenantAdapter(List<TestListBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
