/*
 * An empty activity that inherits all its behaviour from the Umeng social library's
 * WXCallbackActivity.
 */
package com.sj33333.czwfd.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
