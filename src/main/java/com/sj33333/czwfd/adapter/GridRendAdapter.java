/*
 * Binds GridRendBean.ListBean entries to ItemGridHouseinfoBinding rows; the caller supplies the
 * layout and binding-variable ids that BaseRecycleViewAdapter needs.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.GridRendBean;
import com.sj33333.czwfd.databinding.ItemGridHouseinfoBinding;

import java.util.List;

public class GridRendAdapter extends BaseRecycleViewAdapter<GridRendBean.ListBean, ItemGridHouseinfoBinding> {

    public GridRendAdapter(List<GridRendBean.ListBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
