/*
 * Holds one photo slot for a data-bound photo grid: its URL, a listener for clicks on the whole
 * item and a delete listener. The setting flag is bindable, but isSetting reports false whenever
 * the URL equals HousePropertyFragment.uriEmpty, so an empty slot never shows the setting state.
 * url starts as "EMPTY". setUrl raises no notification, so a bound view re-reads isSetting only
 * after setSetting or a rebind.
 */
package com.sj33333.czwfd.bean;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.fragment.HousePropertyFragment;

public class HouserPhoto extends BaseObservable {
    private String url = "EMPTY";
    private View.OnClickListener onClick;//全部点击事件

    public View.OnClickListener getOnDel() {
        return onDel;
    }

    public void setOnDel(View.OnClickListener onDel) {
        this.onDel = onDel;
    }

    private View.OnClickListener onDel;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private boolean isSetting = false;

    @Bindable
    public boolean isSetting() {
        // A null or empty URL skips the empty-slot check and falls through to the stored flag.
        if (url != null && !url.equals("")) {
            if (url.equals(HousePropertyFragment.uriEmpty)) {//空图片不显示设置状态
                return false;
            }
        }
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
        notifyPropertyChanged(BR.setting);
    }

    public View.OnClickListener getOnClick() {
        return onClick;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
    }
}
