/*
 * Starts SplashActivity from four stored states and checks where it sends the user. It goes to
 * login when nothing is stored or the stored user is revoked, to main after a real stored login,
 * and to the menu when a house id was stored. Each test waits for the splash to finish before
 * reading the activity it started.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.bean.ListBean;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.db.UtilsDao;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashActivityTest extends AppTest {

    @Test
    public void withoutStoredUserOpensLogin() {
        // With no stored user the splash finishes and opens only the login screen.
        SplashActivity splash = start(SplashActivity.class, intent(SplashActivity.class));
        await(() -> splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
    }

    /** A login stored by an earlier run: this process holds no session cookie, only the stored user's token. */
    @Test
    public void storedLoginOpensMainWhoseRequestsCarryItsToken() throws IOException {
        // A fresh OkHttpClient posts identity and password straight to the test backend; the body
        // is parsed into UserInfo and stored with the flag set to true.
        Request login = new Request.Builder().url(backend.baseUrl() + "api/Index/identityLogin")
                .post(new FormBody.Builder().add("identity", IDENTITY).add("pwd", PASSWORD).build()).build();
        try (Response r = new OkHttpClient().newCall(login).execute()) {
            AppUtil.setUser(RuntimeEnvironment.getApplication(), AppUtil.getGson().fromJson(r.body().string(), UserInfo.class), true);
        }
        SplashActivity splash = start(SplashActivity.class, intent(SplashActivity.class));
        await(() -> splash.isFinishing());
        // MyApp.onCreate ran whole: the services, the house cache and the activity tracking are there
        assertNotNull(MyApp.apiService);
        assertNotNull(MyApp.sjRetrofit);
        assertNotNull(MyApp.getDaoInstant());
        assertTrue(MyApp.activities.contains(splash));

        // The splash must hand over to MainActivity, which is then started from that very intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        start(MainActivity.class, next);
        // Main filling the local house table with both houses shows that its backend calls were
        // accepted with only the stored token.
        await(() -> UtilsDao.queryHouseDataAll().size() == 2);
        assertNotNull(AppUtil.getUserInfo(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void storedHouseOpensItsMenu() {
        login();
        // A stored splash_houseId of 2 sends the user to MenuActivity with type extra 0; the -1
        // default would show a missing extra.
        AppUtil.putSP(RuntimeEnvironment.getApplication(), "splash_houseId", 2);
        SplashActivity splash = start(SplashActivity.class, intent(SplashActivity.class));
        await(() -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getExtras().getInt("type", -1));
    }

    @Test
    public void revokedUserIsWipedAndOpensLogin() {
        // A stored user with role -1 counts as revoked.
        AppUtil.setUser(RuntimeEnvironment.getApplication(), AppUtil.getGson().fromJson("{\"role\":-1}", UserInfo.class), true);
        // A house row is cached first so that the wipe of local data can be checked.
        UtilsDao.insertHouseDataALL(Collections.singletonList(new ListBean(null, 1, "广州市天河区体育西路1号", 0)));
        SplashActivity splash = start(SplashActivity.class, intent(SplashActivity.class));
        await(() -> splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
        // Both the stored user and the house cache are gone after the redirect.
        assertNull(AppUtil.getUserInfo(RuntimeEnvironment.getApplication()));
        assertTrue(UtilsDao.queryHouseDataAll().isEmpty());
    }
}
