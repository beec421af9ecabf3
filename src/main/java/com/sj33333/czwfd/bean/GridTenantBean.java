/*
 * Both the outer class and its ListBean declare no members, so a parsed row carries no data.
 */
package com.sj33333.czwfd.bean;

/**
 * Rows of the grid worker's tenant list (GridTenantAdapter). No screen shows it yet.
 */
public class GridTenantBean {

    public static class ListBean {
    }
}
