/*
 * The outer class holds no data; each ListBean has no setters, so link and cover_url can only be
 * filled by writing the private fields directly.
 */
package com.sj33333.czwfd.bean;

/**
 * Home page banner (api/HomePageBanner): each item a cover image and the link it opens.
 */
public class BannerBean {

    public static class ListBean {
        private String link;
        private String cover_url;

        public String getLink() {
            return link;
        }

        public String getCover_url() {
            return cover_url;
        }
    }
}
