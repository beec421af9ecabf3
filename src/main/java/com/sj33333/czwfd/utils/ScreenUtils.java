/*
 * Reads sizes from the app's display metrics and from the framework's own dimension resources. The
 * bar heights are the resource values named status_bar_height and navigation_bar_height, whether
 * or not the bar is showing.
 */
package com.sj33333.czwfd.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen and system bar sizes in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    /**
     * A dimension of the system's resources, 0 when the system has none of that name.
     */
    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so a missing resource gives 0 instead of
        // throwing Resources.NotFoundException.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
