/*
 * Holds the state of a data-bound page header: back-button visibility, title, right-side text and
 * button, a more icon and a resource id. The constructor fills the four basic fields, while
 * resourceId starts at 0 and iv_more starts as false. title, tv_right, rightView and iv_more
 * notify their BR ids when set, so bound views update at once. leftView and resourceId change
 * silently.
 */
package com.sj33333.czwfd.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.czwfd.BR;

public class LayoutHeadData extends BaseObservable {
    private boolean leftView;
    private String title;
    private boolean rightView;
    private String tv_right;
    private int resourceId = 0;
    private boolean iv_more;

    public LayoutHeadData(boolean leftView, String title, String tv_right, boolean rightView) {
        this.leftView = leftView;
        this.title = title;
        this.tv_right = tv_right;
        this.rightView = rightView;
    }

    public boolean isLeftView() {
        return leftView;
    }

    public void setLeftView(boolean leftView) {
        this.leftView = leftView;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getTv_right() {
        return tv_right;
    }

    public void setTv_right(String tv_right) {
        this.tv_right = tv_right;
        notifyPropertyChanged(BR.tv_right);
    }

    @Bindable
    public boolean isRightView() {
        return rightView;
    }

    public void setRightView(boolean rightView) {
        this.rightView = rightView;
        notifyPropertyChanged(BR.rightView);
    }

    /**
     * The setter's name differs from the isIv_more getter, but it notifies the same BR.iv_more id
     * that the getter is bound under.
     */
    public void setIvMore(boolean iv_more) {
        this.iv_more = iv_more;
        notifyPropertyChanged(BR.iv_more);
    }

    @Bindable
    public boolean isIv_more() {

        return iv_more;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
