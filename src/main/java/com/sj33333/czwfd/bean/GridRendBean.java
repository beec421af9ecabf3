/*
 * Both the outer class and its ListBean declare no members, so a parsed row carries no data.
 */
package com.sj33333.czwfd.bean;

/**
 * Rows of the grid worker's house list (GridRendAdapter). No screen shows it yet.
 */
public class GridRendBean {

    public static class ListBean {
    }
}
