/*
 * Checks whether a package is installed by asking the PackageManager for its info and treating
 * NameNotFoundException as "not installed".
 */
package com.sj33333.czwfd.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AvilibleUtils {

    /**
     * Whether an app with this package name is installed (on Android 11+ the package must be listed
     * under the manifest's queries).
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup throws matters, so the
            // returned PackageInfo is discarded.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
