/*
 * Combines menu data read from JSON with one local value: width is never in the reply and stays 0
 * until setWidth is called.
 */
package com.sj33333.czwfd.bean;

/**
 * One entry of the user's function_arr, shown as a tile of the house menu. type "1" opens url in
 * WebActivity; other types open a screen by id. width is the screen width the menu sets before
 * binding; the tile scales its icon from it.
 */
public class FunctionArrBean {
    /**
     * id and type start as empty strings, so comparing them with equals works even when the reply
     * leaves them out; name, url and icon stay null in that case.
     */
    private String id = "";
    private String type = "";
    private String name;
    private String url;
    private String icon;
    private int width;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
