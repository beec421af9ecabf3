/*
 * Checks how the network layer reacts to an ended session and to a missing connection. When the
 * menu screen's requests all answer 401, the app shows one login toast, clears the stored user and
 * the cached houses, finishes both open screens and starts LoginActivity exactly once. With no
 * active network, a request fails with a toast and its loading dialog closes, while the user stays
 * logged in and the main screen stays open.
 */
package com.sj33333.czwfd.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.activity.LoginActivity;
import com.sj33333.czwfd.activity.MenuActivity;
import com.sj33333.czwfd.bean.ListBean;
import com.sj33333.czwfd.db.UtilsDao;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class NetWorkTest extends AppTest {

    /** The server ends the session while two screens are open; the menu's three requests all answer 401. */
    @Test
    public void unauthorizedEndsTheSessionOnce() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        login();
        // Two houses are cached so that clearing the cache on logout can be checked.
        UtilsDao.insertHouseDataALL(Arrays.asList(new ListBean(null, 1, "广州市天河区体育西路1号", 0),
                new ListBean(null, 2, "广州市天河区林和西路8号", 1)));
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // The backend is reset between the two starts, so it is the menu's requests that meet the
        // ended session.
        backend.reset();
        MenuActivity menu = start(MenuActivity.class, intent(MenuActivity.class).putExtra("type", 1).putExtra("id", 1));
        await(() -> main.isFinishing() && menu.isFinishing());
        Thread.sleep(300); // the other two requests answer 401 as well
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请先登录"));
        assertNull(AppUtil.getUserInfo(app));
        assertTrue(UtilsDao.queryHouseDataAll().isEmpty());
        int logins = 0;
        // Every started intent is drained and those aimed at LoginActivity are counted; one per
        // 401 reply would give more than one.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            logins += i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName()) ? 1 : 0;
        }
        assertEquals(1, logins);
    }

    @Test
    public void withoutNetworkTheRequestFailsWithToast() {
        Application app = RuntimeEnvironment.getApplication();
        login();
        // A null active network is what the app reads as having no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class)); // no cached houses: api/House
        // onFailed closes the loading dialog
        await(() -> ShadowToast.showedToast("没有网络") && !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(AppUtil.getUserInfo(app));
        // A failed request neither logs out nor closes the main screen.
        assertFalse(main.isFinishing());
    }
}
