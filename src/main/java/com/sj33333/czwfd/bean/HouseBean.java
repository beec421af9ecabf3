/*
 * list has no default, so it is null when the reply omits it; check it before iterating.
 */
package com.sj33333.czwfd.bean;

import java.util.List;

/**
 * The body of api/House: the houses the landlord manages.
 */
public class HouseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
