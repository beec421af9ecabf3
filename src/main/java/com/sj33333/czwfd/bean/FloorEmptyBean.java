/*
 * Marks an empty-room entry in a multi-type list; it always reports item type 0.
 */
package com.sj33333.czwfd.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 房屋属性——添加空房间
 */
public class FloorEmptyBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
