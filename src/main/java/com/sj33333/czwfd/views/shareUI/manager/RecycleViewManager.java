/*
 * Static factories that each return a new RecyclerView layout manager: plain vertical or
 * horizontal linear ones, a grid with a given span count, or a CustomLinearLayoutManager with its
 * scroll flag set. Nothing is cached, so a manager can be given to only one RecyclerView per call.
 */
package com.sj33333.czwfd.views.shareUI.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recycleView 不同排版类型工具类
 */
public class RecycleViewManager {

    public static RecyclerView.LayoutManager getHorizontalManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        return manager;
    }

    /**
     * Uses the one-argument constructor with scrolling turned off.
     */
    public static RecyclerView.LayoutManager getNoScroll(Context context) {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
        customLinearLayoutManager.setScrollEnabled(false);
        return customLinearLayoutManager;
    }

    /**
     * Same as getNoScroll but built through the constructor that takes true.
     */
    public static RecyclerView.LayoutManager getNoScrollHorizontal(Context context) {
        CustomLinearLayoutManager customLinearLayoutManager =
                new CustomLinearLayoutManager(context, true);
        customLinearLayoutManager.setScrollEnabled(false);
        return customLinearLayoutManager;
    }

    /**
     * spanCount is passed straight to GridLayoutManager.
     */
    public static RecyclerView.LayoutManager getColumn(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

    public static RecyclerView.LayoutManager getListManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * Like getNoScroll, but with scrolling turned on.
     */
    public static RecyclerView.LayoutManager getCustomListManager(Context context) {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
        customLinearLayoutManager.setScrollEnabled(true);
        return customLinearLayoutManager;
    }
}
