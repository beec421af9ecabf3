/*
 * A serializable child record whose selected flag is the only observable property; id and name are
 * plain fields that notify nobody when they change.
 */
package com.sj33333.czwfd.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.czwfd.BR;

import java.io.Serializable;

/**
 * A co-renting child of a tenant ({"id","name"} in children_arr). selected is the tick of the row in
 * item_children_select and notifies BR.selected, so a toggled row redraws itself.
 */
public class ChildrenInfoBean extends BaseObservable implements Serializable {
    private int id;
    private String name;
    /**
     * Starts false; the JSON object of a child has no selected key, so it is only ever set through
     * setSelected.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies on every call, even when the value is unchanged, so each call makes the row's bound
     * views re-read isSelected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
