/*
 * Holds one floor's settings for data-bound list screens: a storey label plus a list of DetailBean
 * rooms. The floor and each room have their own setting flag. Both setters raise the same
 * BR.setting id, so a bound view refreshes whichever object changed. DetailBean rows report item
 * type 1 to a multi-type adapter, apart from the empty-room entry's type 0. The detail list is set
 * without notification, so bound views see a new list only when they rebind.
 */
package com.sj33333.czwfd.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sj33333.czwfd.BR;

import java.util.List;

/**
 * 楼层设置bean
 */
public class FloorInfo extends BaseObservable {
    private String storey;

    @Bindable
    public String getStorey() {
        return storey;
    }

    public void setStorey(String storey) {
        this.storey = storey;
        notifyPropertyChanged(BR.storey);
    }

    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    private boolean isSetting = false;

    @Bindable
    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
        notifyPropertyChanged(BR.setting);
    }

    @Override
    public String toString() {
        return "FloorInfo{" +
                "storey='" + storey + '\'' +
                ", detail=" + detail +
                '}';
    }

    public static class DetailBean extends BaseObservable implements MultiItemEntity {

        private String count = "";
        private String roomNumber;

        public String getCount() {
            return count;
        }

        /**
         * Builds the occupant label from count alone: "" gives "0人" and "3" gives "3人". count
         * starts as "" and must stay non-null, because equals is called on it.
         */
        public String getRoomNumber() {
            if (count.equals("")) {
                return "0人";
            }
            return count + "人";
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setCount(String count) {
            this.count = count;
        }

        private String room;

        @Bindable
        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
            notifyPropertyChanged(BR.room);
        }

        private boolean isSetting = false;

        @Bindable
        public boolean isSetting() {
            return isSetting;
        }

        public void setSetting(boolean setting) {
            isSetting = setting;
            notifyPropertyChanged(BR.setting);
        }

        @Override
        public String toString() {
            return "DetailBean{" +
                    "count=" + count +
                    ", room='" + room + '\'' +
                    '}';
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
