/*
 * Holds the two tag lists of the tag reply. TagBean itself is not observable, but each tag in its
 * lists is, so toggling a tag's select redraws its bound view.
 */
package com.sj33333.czwfd.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.czwfd.BR;

import java.util.List;

/**
 * The ymt/HomeTag reply: facility tags and house-type tags.
 */
public class TagBean {
    /**
     * Nothing here assigns these lists, so each stays null unless filled from outside.
     */
    private List<RoomInfoHomeTagBean> facilities;
    private List<TypeBean> type;

    public List<RoomInfoHomeTagBean> getFacilities() {
        return facilities;
    }

    public List<TypeBean> getType() {
        return type;
    }

    /**
     * One house-type tag ({"id","name"}); select notifies BR.select like RoomInfoHomeTagBean.
     */
    public static class TypeBean extends BaseObservable {
        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Bindable
        public boolean isSelect() {
            return select;
        }

        /**
         * The change is sent even when the value is unchanged, since no equality check is made.
         */
        public void setSelect(boolean select) {
            this.select = select;
            notifyPropertyChanged(BR.select);
        }
    }
}
