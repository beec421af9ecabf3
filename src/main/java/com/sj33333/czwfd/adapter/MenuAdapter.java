/*
 * Shows FunctionArrBean menu entries in ItemMenuArrBinding rows and relies on
 * BaseRecycleViewAdapter for binding and click delivery.
 */
package com.sj33333.czwfd.adapter;

import com.sj33333.czwfd.bean.FunctionArrBean;
import com.sj33333.czwfd.databinding.ItemMenuArrBinding;

import java.util.List;

public class MenuAdapter extends BaseRecycleViewAdapter<FunctionArrBean, ItemMenuArrBinding> {


    public MenuAdapter(List<FunctionArrBean> lists, int resId, int variableId) {
        super(lists, resId, variableId);
    }
}
