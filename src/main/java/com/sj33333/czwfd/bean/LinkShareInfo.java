/*
 * Maps the share request the page sends; all four fields have no setters or defaults and are null
 * when the page omits a key.
 */
package com.sj33333.czwfd.bean;

/**
 * Data of the page's openShareHandler: {"title":"...","description":"...","url":"...","cover":"image url"}
 */
public class LinkShareInfo {
    private String title;
    private String description;
    private String url;
    private String cover;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }
}
