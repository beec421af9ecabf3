/*
 * A plain data holder for the share popup. The title starts as "" so it is not null unless set so,
 * and the row item count starts at 0. The dim-background flag starts true. The list of ListBean
 * targets stays null until setList.
 */
package com.sj33333.czwfd.views.shareUI.bean;

import android.view.View;

import java.util.List;

/**
 * What the share popup shows: a title, the items per row, whether the background is dimmed and
 * the share targets.
 */
public class ShareBean {
    private String title = "";
    private int rowItemCount;
    private boolean showMask = true;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRowItemCount() {
        return rowItemCount;
    }

    public void setRowItemCount(int rowItemCount) {
        this.rowItemCount = rowItemCount;
    }

    public boolean isShowMask() {
        return showMask;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        // The list is stored as given, not copied.
        this.list = list;
    }

    /**
     * One share target: its name and the name of its mipmap icon.
     */
    public static class ListBean {
        private String name;
        private String icon;
        /**
         * Each target carries its own tap action; it is null until setOnClickListener is called.
         */
        private View.OnClickListener onClickListener;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }
}
