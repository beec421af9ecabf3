/*
 * Holds a navigation target as the page sends it. lat and lng stay strings and must be parsed
 * before use.
 */
package com.sj33333.czwfd.bean;

/**
 * Data of the page's getMapNavigationHandler: {"content":"address","lat":"..","lng":"..","title":"..","type":1}
 * where type is the coordinate system: 1 BD09 (Baidu), 2 GCJ02 (Gaode/Tencent), 3 WGS84.
 */
public class MapHandlerBean {
    private String content;
    private String lat;
    private String lng;
    private String title;
    /**
     * Defaults to 0 when the key is missing, which matches none of the three coordinate systems.
     */
    private int type;

    public String getContent() {
        return content;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
