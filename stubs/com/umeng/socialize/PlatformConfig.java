// Stand-in for Umeng share (com.umeng.socialize): no registry serves it. Takes the share
// settings the app makes; with no WeChat to share to, nothing reads them.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
