// Stand-in for Umeng analytics (com.umeng.analytics): the served SDK fails under Robolectric.
// Analytics is a service not rebuilt here: these calls record nothing and let the app run.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
