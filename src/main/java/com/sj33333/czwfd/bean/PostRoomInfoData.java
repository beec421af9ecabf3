package com.sj33333.czwfd.bean;

/**
 * 接口postRoomFloorInfo数据
 */
public class PostRoomInfoData {
}
