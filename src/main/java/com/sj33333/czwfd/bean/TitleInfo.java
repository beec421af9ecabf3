/*
 * Holds the title bar that the page asks for. button is null when the page sends none, and each
 * button carries only its name.
 */
package com.sj33333.czwfd.bean;

import java.util.List;

/**
 * Data of the page's navCtlHandler: {"title":"...","button":[{"name":"..."}]}. A tapped button is
 * sent back to the page's navBtnCatchHandler as its JSON.
 */
public class TitleInfo {
    private String title;
    private List<ButtonBean> button;

    public String getTitle() {
        return title;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    public static class ButtonBean {
        /**
         * The only button field, so a button that is sent back is identified by its name alone.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
