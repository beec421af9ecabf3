/*
 * An abstract bottom sheet dialog that lists share entries from a ShareBean and reports the choice
 * through onCickDialog, with the tapped entry's index or -1 for cancel. The constructor copies the
 * entries and wires their click listeners before any view exists. Then onCreate, run by the first
 * show, inflates the layout and builds the adapter over that same list. show registers a
 * configuration-change receiver that resizes the window and rebinds the items, and dismiss
 * unregisters it. Every click handler cancels the dialog before calling onCickDialog.
 */
package com.sj33333.czwfd.views.shareUI.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.views.shareUI.adapter.ShareRecyclerViewAdapter;
import com.sj33333.czwfd.views.shareUI.bean.ShareBean;
import com.sj33333.czwfd.views.shareUI.manager.ConfigurationChangeReceiver;
import com.sj33333.czwfd.views.shareUI.manager.RecycleViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹窗
 */

public abstract class SharePopupWindow extends Dialog {
    /**
     * Must be an Activity, since setViewLocation casts it.
     */
    private Context context;
    private RelativeLayout rlRoot;
    private RecyclerView mRy;
    private ShareRecyclerViewAdapter shareRecyclerViewAdapter;
    /**
     * The same list instance the adapter reads, so updata edits it in place and then notifies.
     */
    private List<ShareBean.ListBean> list;
    private TextView tvCancel, tvTitle;
    private int rowCount = 0;
    private String title;
    /**
     * Chooses the window dim amount: 0.2 when true, none when false.
     */
    private boolean showMask = true;
    private ConfigurationChangeReceiver mConfigurationChangeReceiver;
    public SharePopupWindow(Context context, ShareBean shareBean) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        initData(shareBean);
    }
    @Override
    public void dismiss() {
        // Removes the receiver that show() registered; cancel() ends here too. The field stays
        // set, so the next show() registers the same instance again.
        if (mConfigurationChangeReceiver != null && isShowing())
            context.unregisterReceiver(mConfigurationChangeReceiver);
        super.dismiss();
    }
    @Override
    public void show() {
        super.show();
        // The receiver is created once and reused on every later show.
        if(mConfigurationChangeReceiver == null) {
            mConfigurationChangeReceiver = new ConfigurationChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    configureWindow();
                    if(shareRecyclerViewAdapter != null){
                        shareRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
            };
        }
        context.registerReceiver(mConfigurationChangeReceiver, ConfigurationChangeReceiver.getIntentFilter());
        // Must come after super.show: the first show runs onCreate, whose setViewLocation sets the
        // width to MATCH_PARENT, and this call then replaces it with the computed width.
        configureWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        rlRoot = findViewById(R.id.rl_root);
        mRy = findViewById(R.id.mRy);
        tvCancel = findViewById(R.id.dialog_esc);
        tvTitle = findViewById(R.id.dialog_title);
        setViewLocation();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        setTit();
    }
    private void configureWindow() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        Window win =getWindow();
        WindowManager.LayoutParams lp =win.getAttributes();
        if(showMask){
            lp.dimAmount=0.2f;
        }else {
            lp.dimAmount=0.0f;
        }
        // In landscape the dialog is narrowed to the height plus 30% of the excess, matching the
        // adapter's width math; in portrait it spans the full width.
        if(widthPixels>heightPixels){
            lp.width = (int) (heightPixels + (widthPixels - heightPixels) * 0.3);
        }else{
            lp.width = widthPixels;
        }
        lp.softInputMode=WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        win.setAttributes(lp);
    }

    private void setTit() {
        // tvTitle is null until onCreate. initData calls this from the constructor, and onCreate
        // calls it again.
        if(tvTitle != null){
            // An empty title hides the title view instead of showing a blank line.
            if(title.length() > 0){
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }else{
                tvTitle.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Sets the vertical offset to the full display height and the width to MATCH_PARENT.
     * configureWindow later overrides that width with its pixel value.
     */
    private void setViewLocation() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;  //设置对话框的位置
        params.y = displayHeight; //设置对话框的位置
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
    }
    private void initView() {
        // The adapter is built only once. If it already exists, only the current rowCount is
        // pushed and the items rebound.
        if (shareRecyclerViewAdapter == null) {
            // The 20px side padding is the 40px the adapter subtracts before splitting the width.
            mRy.setPadding(20, 0, 20, 0);
            mRy.setLayoutManager(RecycleViewManager.getHorizontalManager(context));
            shareRecyclerViewAdapter = new ShareRecyclerViewAdapter(context, list, rowCount);
            mRy.setAdapter(shareRecyclerViewAdapter);
            // Tapping the root layout and tapping the cancel text both report -1.
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    onCickDialog(-1);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    onCickDialog(-1);
                }
            });
        } else {
            shareRecyclerViewAdapter.setRowCount(rowCount);
            shareRecyclerViewAdapter.notifyDataSetChanged();
        }
    }
    /**
     * A null shareBean leaves the list, title, row count and mask setting untouched; only the
     * listeners are reattached, and only if a list exists.
     */
    private void initData(ShareBean shareBean) {
        if(shareBean != null){
            if (list == null) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            list.addAll(shareBean.getList());
            title = shareBean.getTitle();
            rowCount = shareBean.getRowItemCount();
            showMask = shareBean.isShowMask();
            setTit();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Each listener captures the entry's position at the time it is attached, and that
                // position is the index passed to onCickDialog.
                final int finalI = i;
                list.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                        onCickDialog(finalI);
                    }
                });
            }
        }
    }
    /**
     * Does nothing until onCreate has built the adapter. The raw list's elements are used as
     * ShareBean.ListBean and get fresh position-based listeners before the rebind.
     */
    public void updata(List list) {
        if(this.list != null && shareRecyclerViewAdapter != null){
            this.list.clear();
            this.list.addAll(list);
            for (int i = 0; i < this.list.size(); i++) {
                final int finalI = i;
                this.list.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                        onCickDialog(finalI);
                    }
                });
            }
            shareRecyclerViewAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Called after the dialog is cancelled, with the entry position or -1 for the cancel text or a
     * tap on the root layout.
     */
    public abstract void onCickDialog(int index);

}
