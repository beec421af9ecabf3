/*
 * Supplies the intent filter for configuration-change broadcasts. Subclasses do the handling, and
 * the caller registers them at run time.
 */
package com.sj33333.czwfd.views.shareUI.manager;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receives configuration changes (e.g. rotation) while registered at run time.
 */
public abstract class ConfigurationChangeReceiver extends BroadcastReceiver {

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
    }
}
