// Stand-in for Umeng share (com.umeng.socialize): no registry serves it. The screen WeChat opens
// to hand back a share's result; ShareAction answers shares itself here, so it only closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
