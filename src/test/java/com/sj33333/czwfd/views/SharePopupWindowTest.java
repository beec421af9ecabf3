/*
 * Checks that opening the web share sheet from LoginActivity registers exactly one
 * ConfigurationChangeReceiver with the application, and that dismissing the sheet's dialog
 * directly unregisters it.
 */
package com.sj33333.czwfd.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.activity.LoginActivity;
import com.sj33333.czwfd.views.shareUI.manager.ConfigurationChangeReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SharePopupWindowTest extends AppTest {

    private static long receivers() {
        // Counts only this app's ConfigurationChangeReceiver instances among the receivers
        // Robolectric's application shadow has recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof ConfigurationChangeReceiver).count();
    }

    @Test
    public void shareSheetClosedWithoutCancelLeavesNoReceiver() {
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        login.openWebShare("林和西路两房出租", "近地铁，拎包入住", "https://renthouse.example/a", "https://renthouse.example/a.jpg");
        assertEquals(1, receivers());
        // Dismissing the dialog directly skips any cancel button, so the receiver must be dropped
        // on dismissal itself.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(0, receivers());
    }
}
