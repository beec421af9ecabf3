// Stand-in for Umeng common SDK (com.umeng.commonsdk): the served com.umeng.umsdk:common fails the
// JVM's bytecode verifier under Robolectric. Analytics is a service not rebuilt here: init records
// nothing and lets the app run.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
