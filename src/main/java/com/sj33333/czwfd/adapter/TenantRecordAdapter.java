/*
 * Binds TenantsBean.ListBean records to ItemTenantRecordBinding rows, sharing
 * BaseRecycleViewAdapter's throttled clicks and list editing helpers.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.TenantsBean;
import com.sj33333.czwfd.databinding.ItemTenantRecordBinding;

import java.util.List;

public class TenantRecordAdapter extends BaseRecycleViewAdapter<TenantsBean.ListBean, ItemTenantRecordBinding> {

    public TenantRecordAdapter(List<TenantsBean.ListBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
