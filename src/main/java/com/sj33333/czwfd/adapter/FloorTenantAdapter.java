/*
 * Binds TenantsBean.ListBean rows to ItemFloorTenant2Binding, reusing inflation, click throttling
 * and list editing from BaseRecycleViewAdapter unchanged.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.TenantsBean;
import com.sj33333.czwfd.databinding.ItemFloorTenant2Binding;

import java.util.List;

public class FloorTenantAdapter extends BaseRecycleViewAdapter<TenantsBean.ListBean, ItemFloorTenant2Binding> {

    public FloorTenantAdapter(List<TenantsBean.ListBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
