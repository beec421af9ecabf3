/*
 * Photo grid: every position except the last shows its Uri through Glide with a delete icon, and
 * the last position is always the add-picture tile. Cells are sized so three fit across the screen
 * width. Taps reach OnItemClick as show, delete or add requests carrying the bind-time position.
 * The caller's list therefore needs one entry beyond the real photos to stand for the add tile.
 */
package com.sj33333.czwfd.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.databinding.ItemRoominfoPicBinding;
import com.sj33333.czwfd.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    private OnItemClick onItemClick;
    private List<Uri> data;
    private Context context;

    public interface OnItemClick {
        void onAddPicture();

        void onDeletePicture(int position);

        void onShowPicture(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRoominfoPicBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per holder here, so every bind reuses it.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public PictureAdapter(OnItemClick onItemClick, List<Uri> data, Context context) {
        this.onItemClick = onItemClick;
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roominfo_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Uri uri = data.get(position);
        // 设置View的布局参数，每行三张
        int padding = 10;
        // Integer division sizes square cells: on a 1080 px wide screen, (1080 - 10) / 3 = 356 px
        // per side.
        int sz = (ScreenUtils.getScreenWidth() - padding) / 3;
        holder.itemView.setLayoutParams(new ConstraintLayout.LayoutParams(sz, sz));
        // The last position is treated as the add tile whatever Uri it holds.
        if (position != getItemCount() - 1) {
            // 展示图片
            Glide.with(context).load(uri).centerCrop().into(holder.binding.ivImg);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
            holder.binding.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed at bind time, so the index reported is the one this row
                    // had when it was last bound.
                    onItemClick.onShowPicture(position);
                }
            });
        } else {
            // 添加图片
            Glide.with(context).load(R.mipmap.add_camera).into(holder.binding.ivImg);
            holder.binding.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onAddPicture();
                }
            });
            // INVISIBLE rather than GONE keeps the icon's space, so the add tile's layout matches
            // the photo tiles.
            holder.binding.ivDelete.setVisibility(View.INVISIBLE);
        }

        // Attached on every row, but on the add tile the icon is invisible and receives no taps.
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onDeletePicture(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // 得到所有的图片
    private ArrayList<String> getStringList() {
        ArrayList<String> list = new ArrayList<>();
        for (Uri uri : data) {
            if (uri == Uri.EMPTY)
                break;
            String path = AppUtil.getPathFromUri(context, uri);
            list.add(path);
        }
        return list;
    }
}
