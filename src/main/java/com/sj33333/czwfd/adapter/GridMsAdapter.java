/*
 * Shows TestListBean items in ItemGridMsgBinding rows and passes the layout and variable ids
 * straight to BaseRecycleViewAdapter.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.TestListBean;
import com.sj33333.czwfd.databinding.ItemGridMsgBinding;

import java.util.List;

public class GridMsAdapter extends BaseRecycleViewAdapter<TestListBean, ItemGridMsgBinding> {

    public GridMsAdapter(List<TestListBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
