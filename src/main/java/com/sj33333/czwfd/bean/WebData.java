/*
 * Holds the request the page sends to open a new window; module, url and title have no defaults
 * and are null when the page omits them.
 */
package com.sj33333.czwfd.bean;

/**
 * Data of the page's openNewWindowHandler: {"module":"webview|pdf|word|excel","url":"...","title":"..."}
 */
public class WebData {
    private String module;
    private String url;
    private String title;

    public String getModule() {
        return module;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
