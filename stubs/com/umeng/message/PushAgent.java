// Stand-in for Umeng push (com.umeng.message): no registry serves it. Push is a service not
// rebuilt here: register reports at once that no push service is there.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
    }

    public void setDisplayNotificationNumber(int number) {
    }
}
