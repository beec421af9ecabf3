/*
 * Generic data-binding RecyclerView adapter: each row inflates one layout through DataBindingUtil,
 * keeps that binding on its holder, and on bind writes the list element into the binding variable
 * named by variableId. When a listener is registered, taps and long presses pass through a 300 ms
 * throttle before reaching it. The add and remove helpers change the backing list first and then
 * send the matching item-level notify call so RecyclerView can animate only the rows that changed.
 */
package com.sj33333.czwfd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseRecycleViewAdapter<T, K extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerViewHolder<K>> {
    public static final int DELAY = 300; // 时间间隔
    /**
     * Static, so one timestamp is shared by every instance of every subclass: a tap in one list
     * within 300 ms of a tap in another list is dropped.
     */
    private static long lastClickTime; // 全局上次点击时间

    /**
     * May be null; getItemCount then reports 0, and the add helpers create an ArrayList on first
     * use.
     */
    protected List<T> lists; // 数据源列表

    protected int resouceId;  // 布局id

    protected int variableId; // 需要更新数据的变量id 如：entity；

    protected OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ViewDataBinding binding, int position);

        void onLongItemClick(ViewDataBinding binding, int position);
    }

    // 注册点击事件
    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }

    public BaseRecycleViewAdapter(List<T> lists, int resId, int variableId) {
        this.lists = lists;
        resouceId = resId;
        this.variableId = variableId;
    }


    // 创建ViewHolder
    @Override
    public BaseRecyclerViewHolder<K> onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the row view itself.
        K itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resouceId, parent, false);
        BaseRecyclerViewHolder<K> holder = new BaseRecyclerViewHolder<>(itemBinding.getRoot());
        holder.setDataBing(itemBinding);
        return holder;
    }

    /**
     * Returns true only when more than DELAY ms have passed, and only then moves lastClickTime, so
     * rejected taps do not extend the window. Taps at 1000, 1200 and 1350 ms: the first passes,
     * 1200 is 200 ms later and is rejected, and 1350 is 350 ms after 1000 and passes.
     */
    public static boolean isNotFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = false;
        if (currentTime - lastClickTime > DELAY) {
            flag = true;
            lastClickTime = currentTime;
        }
        return flag;
    }


    // 数据绑定
    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder<K> holder, final int position) {
        // The click listeners below read the holder's position at tap time, so rows moved by
        // an insert or removal report where they are now.
        T t = lists.get(position);
        holder.getDataBing().setVariable(variableId, t);

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNotFastClick())
                        listener.onItemClick(holder.getDataBing(), holder.getBindingAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (isNotFastClick())
                        listener.onLongItemClick(holder.getDataBing(), holder.getBindingAdapterPosition());
                    // Returns true even when the throttle rejects the press, so the long press is
                    // consumed and no plain click follows it.
                    return true;
                }
            });
        }

        // Forces the binding to apply now, so a recycled row shows the new item before it is
        // measured and drawn rather than a frame later.
        holder.getDataBing().executePendingBindings();
    }

    // 返回条目数量
    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    // 添加,删除条目
    public void addItem(T t, int index) {
        if (lists == null)
            lists = new ArrayList<>();

        // -1 means append; any other index must lie in 0..size or List.add throws
        // IndexOutOfBoundsException.
        if (index == -1)
            index = lists.size();

        lists.add(index, t);

        notifyItemInserted(index);
    }

    public void addItem(T t) {
        addItem(t, -1);
    }

    public void addItems(List<T> t, int index) {
        if (lists == null)
            lists = new ArrayList<>();

        if (index == -1)
            index = lists.size();

        lists.addAll(index, t);

        // The inserted range is t.size() long, so an empty list inserts and notifies nothing.
        notifyItemRangeInserted(index, t.size());
    }

    public void addItems(List<T> t) {
        addItems(t, -1);
    }


    public void removeItem(T t) {

        if (lists == null) {
            // With no list there is nothing to remove, so the whole view is refreshed instead.
            notifyDataSetChanged();
            return;
        }


        // indexOf and remove(Object) both use equals and find the first match, so i is the same
        // index that remove takes out.
        int i = lists.indexOf(t);

        if (i != -1) {
            lists.remove(t);
            notifyItemRemoved(i);
        }
    }

    public void removeItem(int position) {

        if (lists == null) {
            notifyDataSetChanged();
            return;
        }

        // Positions outside 0..size-1 are ignored and trigger no notify call.
        if (position >= 0 && position < lists.size()) {
            lists.remove(position);
            notifyItemRemoved(position);
        }
    }


}
