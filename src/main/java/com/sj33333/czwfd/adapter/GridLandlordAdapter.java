/*
 * Lists TestListBean items through ItemGridLandlordBinding; all of its behaviour, including the
 * shared 300 ms click throttle, comes from BaseRecycleViewAdapter.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.TestListBean;
import com.sj33333.czwfd.databinding.ItemGridLandlordBinding;

import java.util.List;

public class GridLandlordAdapter extends BaseRecycleViewAdapter<TestListBean, ItemGridLandlordBinding> {

    public GridLandlordAdapter(List<TestListBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
