/*
 * Represents one house row in a data-bound list and supplies its click handler.
 * getItemHouseOnClick creates an ItemHouseOnClick tied to this bean on first use and caches it, so
 * a binding gets the same listener on every call. On click, the listener opens MenuActivity for
 * the bean's id with type 1 and stores that id in shared preferences under "splash_houseId". The
 * id is read at click time, so a later setId changes where the click leads.
 */
package com.sj33333.czwfd.bean;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.activity.MenuActivity;
import com.sj33333.czwfd.utils.AppUtil;

public class ListBean extends BaseObservable {
    /**
     * _id is a separate Long key; the click handler uses id, not _id.
     */
    private Long _id;
    private int id;
    private String address;
    private int lend_status;
    private ItemHouseOnClick itemHouseOnClick;

    public ListBean(Long _id, int id, String address, int lend_status) {
        this._id = _id;
        this.id = id;
        this.address = address;
        this.lend_status = lend_status;
    }

    public ListBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getLend_status() {
        return lend_status;
    }

    public void setLend_status(int lend_status) {
        this.lend_status = lend_status;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public ItemHouseOnClick getItemHouseOnClick() {
        if (itemHouseOnClick == null) {
            itemHouseOnClick = new ItemHouseOnClick(this);
        }
        return itemHouseOnClick;
    }

    public void setItemHouseOnClick(ItemHouseOnClick itemHouseOnClick) {
        this.itemHouseOnClick = itemHouseOnClick;
    }

    @Override
    public String toString() {
        return "ListBean{" +
                "_id=" + _id +
                ", id=" + id +
                ", address='" + address + '\'' +
                ", lend_status=" + lend_status +
                '}';
    }

    public static class ItemHouseOnClick implements View.OnClickListener {
        private ListBean listBean;

        public ItemHouseOnClick(ListBean listBean) {
            this.listBean = listBean;
        }

        /**
         * 进入房屋菜单界面，并记住所选房屋
         */
        @Override
        public void onClick(View v) {
            Context context = MyApp.getAppContext();
            int id = listBean.getId();
            Intent intent = new Intent(context, MenuActivity.class);
            // The context is the application context, not an Activity, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", id);
            intent.putExtra("type", 1);
            // The id is saved before startActivity, so it is already stored when the menu screen
            // starts.
            AppUtil.putSP(context, "splash_houseId", id);
            context.startActivity(intent);
        }
    }
}
