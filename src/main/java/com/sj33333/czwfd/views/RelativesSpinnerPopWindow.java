/*
 * Adapts a list of RelativesBean.PartBean to SpinnerPopWindow by mapping each bean to its text in
 * order, so a reported position is also the bean's index.
 */
package com.sj33333.czwfd.views;

import android.content.Context;

import com.sj33333.czwfd.bean.RelativesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of relationships: shows each entry's text and reports the position in the list it was
 * built with. updata() shows that same list again after the caller changed its contents.
 */
public class RelativesSpinnerPopWindow extends SpinnerPopWindow {
    /**
     * Held by reference, not copied, so updata() picks up changes the caller made to this same
     * list.
     */
    private List<RelativesBean.PartBean> beans;

    public RelativesSpinnerPopWindow(Context context, List<RelativesBean.PartBean> beans, PopupWindowListener listener) {
        super(context, texts(beans), listener);
        this.beans = beans;
    }

    public void updata() {
        updata(texts(beans));
    }

    private static List<String> texts(List<RelativesBean.PartBean> beans) {
        List<String> texts = new ArrayList<>();
        for (RelativesBean.PartBean bean : beans) {
            texts.add(bean.getText());
        }
        return texts;
    }
}
