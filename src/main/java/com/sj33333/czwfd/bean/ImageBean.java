/*
 * Holds one photo gallery as the page sends it. photo_list is null when the key is missing, and
 * position is an index into that list that nothing here checks against its size.
 */
package com.sj33333.czwfd.bean;

import java.util.List;

/**
 * Data of the page's showImagesHandler: {"photo_list":[{"image":"url","describe":"..."}],"position":0}
 */
public class ImageBean {
    private List<PhotoListBean> photo_list;
    /**
     * An absent position parses as 0, the first photo.
     */
    private int position;

    public List<PhotoListBean> getPhoto_list() {
        return photo_list;
    }

    public int getPosition() {
        return position;
    }

    public static class PhotoListBean {
        private String image;
        private String describe;

        public String getImage() {
            return image;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
