/*
 * Outer list of floors: each row binds one FloorInfo and builds a nested five-column grid of that
 * floor's rooms through FloorRoomAdapter, with a FloorEmptyBean appended as the add tile. Events
 * from the nested grid and from the row's delete and rename icons reach one OnItemClickListener,
 * each gated by a static one-second throttle. FloorRoomAdapter forwards its events without a
 * throttle, so this class does that gating.
 */
package com.sj33333.czwfd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.FloorEmptyBean;
import com.sj33333.czwfd.bean.FloorInfo;
import com.sj33333.czwfd.databinding.ItemFloorBinding;
import com.sj33333.czwfd.manager.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FloorAdapter extends RecyclerView.Adapter<FloorAdapter.ViewHolder> {
    public static final int DELAY = 1000; // 时间间隔
    /**
     * Static and shared by all FloorAdapter instances; it is separate from the timestamp in
     * BaseRecycleViewAdapter.
     */
    private static long lastClickTime; // 全局上次点击时间
    private List<FloorInfo> list;
    private OnItemClickListener listener;
    private Context context;

    public FloorAdapter(List<FloorInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_floor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // 创建数据
        final FloorInfo floorInfo = list.get(position);
        // 绑定数据
        holder.setBinding();
        // The binding is re-created from itemView on every bind, because the holder's constructor
        // does not create it.
        holder.binding.setFloor(floorInfo);
        // Recycled rows could keep an earlier state, so the edit area is hidden again on each
        // bind.
        holder.binding.llEdit.setVisibility(View.GONE);

        // 设置二级recycleview
        final List<FloorInfo.DetailBean> detail = floorInfo.getDetail();

        // getDetail must not be null, since addAll throws NullPointerException on a null list. The
        // rooms are copied so the add tile goes only into the nested adapter's list, not into the
        // floor's own detail list.
        List<MultiItemEntity> listExt = new ArrayList<>();
        listExt.addAll(detail);
        listExt.add(new FloorEmptyBean());

        // 创建二级adapter
        final FloorRoomAdapter adapter = new FloorRoomAdapter(listExt, context);
        // Span count 5 puts five room tiles in each grid row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 5);
        holder.binding.mRy.setLayoutManager(manager);
        holder.binding.mRy.setAdapter(adapter);

        adapter.setListener(new FloorRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FloorInfo.DetailBean bean) {
                // position is the value captured at bind time, so the outer index reported is the
                // one the row had when it was last bound.
                if (listener != null)
                    if (isNotFastClick())
                        listener.onSonItemClick(position, bean);
            }

            @Override
            public void onLongItemClick(FloorInfo.DetailBean bean) {
                if (listener != null)
                    if (isNotFastClick())
                        listener.onSonLongItemClick();
            }

            @Override
            public void onAdd() {
                if (listener != null)
                    if (isNotFastClick())
                        listener.onSonAdd(position, detail);
            }

            @Override
            public void onDel(FloorInfo.DetailBean bean) {
                if (listener != null)
                    if (isNotFastClick())
                        listener.onSonDel(detail, bean);
            }
        });

        // Delete and rename act on the whole floor and pass the FloorInfo bound to this row.
        holder.binding.ivFloorDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    if (isNotFastClick())
                        listener.onDel(floorInfo);
            }
        });

        holder.binding.ivFloorModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    if (isNotFastClick())
                        listener.onModifyTitle(floorInfo);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private ItemFloorBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Called from onBindViewHolder before binding is read; until then binding is null.
         */
        public void setBinding() {
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onSonItemClick(int pos, FloorInfo.DetailBean bean);

        void onSonLongItemClick();

        void onSonAdd(int pos, List<FloorInfo.DetailBean> detail);

        void onSonDel(List<FloorInfo.DetailBean> detail, FloorInfo.DetailBean bean);

        void onDel(FloorInfo bean);

        void onModifyTitle(FloorInfo bean);
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }

    /**
     * Same rule as in BaseRecycleViewAdapter but with a 1000 ms window: a second tap 800 ms after
     * an accepted one is dropped, and one 1200 ms after it passes.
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
}
