/*
 * Carries four integer counters for the grid home screen's notice display: unread items plus
 * landlord, house and tenant counts. Each is a plain field that is 0 until set, and none raises a
 * change notification.
 */
package com.sj33333.czwfd.bean;

/**
 * 栅格首页消息显示
 */
public class GridNoticeBean {

    private int unread;
    private int landord_count;
    private int house_count;
    private int tenant_count;

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getLandord_count() {
        return landord_count;
    }

    public void setLandord_count(int landord_count) {
        this.landord_count = landord_count;
    }

    public int getHouse_count() {
        return house_count;
    }

    public void setHouse_count(int house_count) {
        this.house_count = house_count;
    }

    public int getTenant_count() {
        return tenant_count;
    }

    public void setTenant_count(int tenant_count) {
        this.tenant_count = tenant_count;
    }
}
