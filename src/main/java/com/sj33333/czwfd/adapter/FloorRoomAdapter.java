/*
 * Grid of rooms for one floor, built on BaseMultiItemQuickAdapter: items of type ITMECONTENT are
 * FloorInfo.DetailBean room tiles, and any other type gets the add-tile layout. convert binds each
 * row, greys out rooms whose count is null, empty or "0", and, if a listener is set, sends tile
 * taps, long presses, delete taps and add taps to it. addItem keeps the add tile last by removing
 * it, appending the new entry and then appending a fresh FloorEmptyBean.
 */
package com.sj33333.czwfd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.FloorEmptyBean;
import com.sj33333.czwfd.bean.FloorInfo;
import com.sj33333.czwfd.databinding.ItemFloorAddBinding;
import com.sj33333.czwfd.databinding.ItemFloorRoomBinding;

import java.util.List;

public class FloorRoomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, FloorRoomAdapter.ViewHolder> {
    private OnItemClickListener listener;
    /**
     * Each item's getItemType picks a layout through the addItemType mappings made in the
     * constructor.
     */
    public static final int ITEMADD = 0; // 显示添加
    public static final int ITMECONTENT = 1;
    private Context context;

    public FloorRoomAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(ITEMADD, R.layout.item_floor_add);
        addItemType(ITMECONTENT, R.layout.item_floor_room);
    }

    public interface OnItemClickListener {
        void onItemClick(FloorInfo.DetailBean bean);

        void onLongItemClick(FloorInfo.DetailBean bean);

        void onAdd();

        void onDel(FloorInfo.DetailBean bean);
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }


    /**
     * The holder's bindings are filled in from convert, so each one is null until its row type is
     * first converted.
     */
    public class ViewHolder extends BaseViewHolder {
        View itemView;
        ItemFloorAddBinding addBinding;
        ItemFloorRoomBinding roomBinding;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
        }

        public void setAddBinding() {
            addBinding = DataBindingUtil.bind(itemView);
        }

        public void setRoomBinding() {
            roomBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, MultiItemEntity item) {
        // ITEMADD and any type not listed fall to the default branch and are shown as the add
        // tile.
        switch (item.getItemType()) {
            case ITMECONTENT:
                // 绑定数据
                holder.setRoomBinding();
                // The cast assumes only DetailBean items report ITMECONTENT; any other class with
                // that type throws ClassCastException here.
                final FloorInfo.DetailBean detailBean = (FloorInfo.DetailBean) item;
                holder.roomBinding.setDetail(detailBean);
                // 改变背景
                String count = detailBean.getCount();
                // Null is checked first so equals is never called on null. A count of "3" gets bg2
                // with white text, while null, "" or "0" get bg1 with grey text.
                if (count == null || count.equals("0") || count.equals("")) {
                    holder.roomBinding.llFloorRoom.setBackgroundResource(R.drawable.shape_floor_room_bg1);
                    holder.roomBinding.tvFloorRoomNumber.setTextColor(Color.parseColor("#D0D0D0"));
                    holder.roomBinding.tvFloorRoomTitle.setTextColor(Color.parseColor("#D0D0D0"));
                } else {
                    holder.roomBinding.llFloorRoom.setBackgroundResource(R.drawable.shape_floor_room_bg2);
                    holder.roomBinding.tvFloorRoomNumber.setTextColor(Color.WHITE);
                    holder.roomBinding.tvFloorRoomTitle.setTextColor(Color.WHITE);
                }

                // Without a listener the tiles get no click handlers at all; with one, every event
                // is forwarded directly, with no throttle here.
                if (listener != null) {
                    // The delete icon is hidden on each bind, so the handler set on it next fires
                    // only while the icon is visible.
                    holder.roomBinding.ivFloorDel.setVisibility(View.GONE);
                    // 设置删除
                    holder.roomBinding.ivFloorDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDel(detailBean);
                        }
                    });
                    // 设置点击事件
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemClick(detailBean);
                        }
                    });
                    // 设置长按事件
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            listener.onLongItemClick(detailBean);
                            return true;
                        }
                    });
                }
                break;
            default:
                // 绑定数据
                holder.setAddBinding();
                if (listener != null)
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onAdd();
                        }
                    });
                break;
        }
    }

    // 添加数据
    public void addItem(MultiItemEntity entity) {
        // Requires a non-empty list whose last element is the add tile: on an empty list size() -
        // 1 is -1 and remove throws IndexOutOfBoundsException.
        List<MultiItemEntity> lists = getData();
        if (lists != null) {
            // 新条目放在末尾的添加按钮之前
            lists.remove(lists.size() - 1);
            lists.add(entity);
            lists.add(new FloorEmptyBean());
            // Two positions change (the new entry and the moved add tile), so the whole grid is
            // refreshed.
            notifyDataSetChanged();
        }
    }
}
