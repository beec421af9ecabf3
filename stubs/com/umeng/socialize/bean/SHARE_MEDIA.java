// Stand-in for Umeng share (com.umeng.socialize): no registry serves it. The share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
