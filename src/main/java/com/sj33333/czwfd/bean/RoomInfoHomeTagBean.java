package com.sj33333.czwfd.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.czwfd.BR;

/**
 * One facility tag of the ymt/HomeTag reply ({"id","name"}). select is the pick of the user and
 * notifies BR.select, so the tag in item_roominfo redraws when it is toggled.
 */
public class RoomInfoHomeTagBean extends BaseObservable {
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

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
