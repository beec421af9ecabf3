package com.sj33333.czwfd.bean;

/**
 * Row type of the grid worker's landlord, message and renting-tenant lists. No screen shows them yet.
 */
public class TestListBean {
}
