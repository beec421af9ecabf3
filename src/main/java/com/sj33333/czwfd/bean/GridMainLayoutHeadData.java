/*
 * Holds the header and menu counters for a data-bound grid home layout. Only tv_right and the
 * three menu count strings raise change notifications, so a bound view refreshes at once when they
 * change. leftView, title and rightView are plain fields, and their new values show only after the
 * binding is re-evaluated. The counts are kept as strings, so the caller formats numbers before
 * setting them.
 */
package com.sj33333.czwfd.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.czwfd.BR;

public class GridMainLayoutHeadData extends BaseObservable {
    private String menu_tenantCount;
    private String menu_rentCount;
    private String menu_landlordsCount;
    private boolean leftView;
    private String title;
    private boolean rightView;
    private String tv_right;

    public boolean isLeftView() {
        return leftView;
    }

    public void setLeftView(boolean leftView) {
        this.leftView = leftView;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRightView() {
        return rightView;
    }

    public void setRightView(boolean rightView) {
        this.rightView = rightView;
    }

    @Bindable
    public String getTv_right() {
        return tv_right;
    }

    public void setTv_right(String tv_right) {
        this.tv_right = tv_right;
        notifyPropertyChanged(BR.tv_right);
    }

    /**
     * Each count setter notifies its own BR id, so updating one counter redraws only the views
     * bound to that field.
     */
    @Bindable
    public String getMenu_tenantCount() {
        return menu_tenantCount;
    }

    public void setMenu_tenantCount(String menu_tenantCount) {
        this.menu_tenantCount = menu_tenantCount;
        notifyPropertyChanged(BR.menu_tenantCount);
    }

    @Bindable
    public String getMenu_rentCount() {
        return menu_rentCount;
    }

    public void setMenu_rentCount(String menu_rentCount) {
        this.menu_rentCount = menu_rentCount;
        notifyPropertyChanged(BR.menu_rentCount);
    }

    @Bindable
    public String getMenu_landlordsCount() {
        return menu_landlordsCount;
    }

    public void setMenu_landlordsCount(String menu_landlordsCount) {
        this.menu_landlordsCount = menu_landlordsCount;
        notifyPropertyChanged(BR.menu_landlordsCount);
    }

}
