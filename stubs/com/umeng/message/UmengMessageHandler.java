// Stand-in for Umeng push (com.umeng.message): no registry serves it. Handles arriving push
// messages; none arrive here.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /**
     * The sound, vibration and light defaults of a message's notification: all of them.
     */
    public int getNotificationDefaults(Context context, UMessage msg) {
        return Notification.DEFAULT_ALL;
    }
}
