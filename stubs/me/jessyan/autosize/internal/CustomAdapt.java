// Stand-in for AndroidAutoSize (me.jessyan.autosize): no registry serves it. A screen that gives
// its own design size: based on width or height, in dp.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
