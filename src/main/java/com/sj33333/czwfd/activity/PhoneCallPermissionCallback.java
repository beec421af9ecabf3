/*
 * Handles the result of a CALL_PHONE permission request started from a tel: link: it either dials
 * the full tel: URI it was given or shows the permission settings tip.
 */
package com.sj33333.czwfd.activity;

import android.content.Intent;
import android.net.Uri;

class PhoneCallPermissionCallback implements BaseActivity.OpenPermissonDone {
    final WebActivityWebViewClient webViewClient;
    final String phone;

    PhoneCallPermissionCallback(WebActivityWebViewClient client, String phoneNumber) {
        webViewClient = client;
        phone = phoneNumber;
    }

    @Override
    public void doneAfterPermisson(int status) {
        // Status 0 dials and status 2 shows the settings prompt; any other status does nothing.
        if (status == 0) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phone));
            webViewClient.activity.startActivity(intent);
        } else if (status == 2) {
            webViewClient.activity.showPermissionSettingTip("权限申请", "需要开启电话权限，请去设置中开启电话权限");
        }
    }

    @Override
    public void doneAfterAll(boolean isAllOK) {
    }
}
