/*
 * ViewHolder that carries its row's data binding; BaseRecycleViewAdapter sets it right after
 * creating the holder, and getDataBing returns null until setDataBing runs.
 */
package com.sj33333.czwfd.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T dataBing;

    public T getDataBing() {
        return dataBing;
    }

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setDataBing(T dataBing) {
        this.dataBing = dataBing;
    }
}
