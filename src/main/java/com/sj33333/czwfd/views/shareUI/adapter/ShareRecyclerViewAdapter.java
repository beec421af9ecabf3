/*
 * Binds share entries to item views, each showing the entry's name and an icon looked up by name
 * among the app's mipmap resources, with clicks going to the entry's own listener. Each bind
 * recomputes the item width from the current display metrics and the row count, so the screen
 * width is split into that many equal slots. setRowCount changes the count for later binds.
 */
package com.sj33333.czwfd.views.shareUI.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.views.shareUI.bean.ShareBean;

import java.util.List;

public class ShareRecyclerViewAdapter
        extends RecyclerView.Adapter<ShareRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private List<ShareBean.ListBean> listBeans;
    /**
     * Items meant to fit across the screen; 0 or less gives a fixed 69dp width, and
     * onBindViewHolder may lower it in place.
     */
    private int rowCount = 0;
    public ShareRecyclerViewAdapter(Context context,
        List<ShareBean.ListBean> listBeans,
        int rowCount) {
        this.context = context;
        this.listBeans = listBeans;
        this.rowCount = rowCount;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_share, parent, false);
        return new ViewHolder(view);
    }
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareBean.ListBean bean = listBeans.get(position);
        holder.itemLayout.setOnClickListener(bean.getOnClickListener());
        ViewGroup.LayoutParams params = holder.itemLayout.getLayoutParams();
        DisplayMetrics dm =
                context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        int width;
        if (rowCount > 0) {
            // The clamp writes back to the field, so it lasts for every later bind.
            if (rowCount > 5) rowCount = 5;
            if (widthPixels == 320) {
                rowCount = 4;
            }
            // In landscape the width used is the height plus 30% of the excess, the same width
            // configureWindow gives the dialog: 1920x1080 gives 1080 + 840 * 0.3 = 1332.
            if (widthPixels > heightPixels) {
                widthPixels = (int) (heightPixels
                        + (widthPixels - heightPixels) * 0.3);
            }
            if (widthPixels > 0) {
                // The 40 matches the 20px left and right padding set on the list in
                // SharePopupWindow.initView: (1332 - 40) / 5 = 258px per item.
                width = (widthPixels - 40) / rowCount;
            } else {
                width = dpToPx(69);
            }
        } else {
            width = dpToPx(69);
        }
        params.width = width;
        holder.itemLayout.setLayoutParams(params);
        holder.tv.setText(bean.getName());
        // The icon string is a mipmap resource name resolved on each bind; getIdentifier returns 0
        // when no such resource exists.
        int res = context.getResources().getIdentifier(bean.getIcon(),
                "mipmap", context.getPackageName());
        holder.iv.setImageResource(res);
    }
    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 69dp at density 2.625
     * is 181.125 + 0.5, which gives 181.
     */
    private int dpToPx(float dp) {
        return (int) (dp * context.getApplicationContext()
                .getResources().getDisplayMetrics().density + 0.5f);
    }
    @Override
    public int getItemCount() {
        return listBeans.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private ImageView iv;
        private TextView tv;
        public ViewHolder(View v) {
            super(v);
            itemLayout = v.findViewById(R.id.share_ll);
            iv = v.findViewById(R.id.share_iv);
            tv = v.findViewById(R.id.share_tv);
        }
    }
}
