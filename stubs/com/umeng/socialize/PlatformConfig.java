// Stand-in for Umeng share (com.umeng.socialize): no registry serves it. Keeps the share
// settings the app makes.
package com.umeng.socialize;

public class PlatformConfig {
    static String fileProvider;
    static String weixinAppId;
    static String weixinAppSecret;

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
