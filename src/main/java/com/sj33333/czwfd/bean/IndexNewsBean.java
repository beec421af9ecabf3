/*
 * Holds a list of index news items; list stays null when the reply leaves it out.
 */
package com.sj33333.czwfd.bean;

import java.util.List;

/**
 * The body of api/News?model=index. create_time is in seconds; is_read 0 is unread.
 */
public class IndexNewsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;
        /**
         * Stored as long; multiply by 1000 before using it as epoch milliseconds, as
         * TenantInfoBean does for its check-in and check-out times.
         */
        private long create_time;
        /**
         * An int flag, so any value other than 0 counts as read only where callers compare it with
         * 0.
         */
        private int is_read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getIs_read() {
            return is_read;
        }
    }
}
