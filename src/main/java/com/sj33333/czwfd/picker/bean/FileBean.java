/*
 * A plain data holder for one picker entry, filled through setters and read through getters. It
 * has no logic of its own, so no value is checked or derived here.
 */
package com.sj33333.czwfd.picker.bean;

/**
 * One row of the document picker: a file or a folder.
 */
public class FileBean {
    private String fileName;
    private String filePath;
    /**
     * One of FileSearch.MEMITYPE_* (17 doc ... 22 folder).
     */
    private int memitype;
    /**
     * Size in bytes (files).
     */
    private long size;
    /**
     * Number of entries (folders).
     */
    private int count;
    /**
     * Selection flag; it stays false until setChecked changes it.
     */
    private boolean checked;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getMemitype() {
        return memitype;
    }

    public void setMemitype(int memitype) {
        this.memitype = memitype;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
