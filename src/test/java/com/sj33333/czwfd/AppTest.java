package com.sj33333.czwfd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.utils.AppUtil;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the job tests: the app runs under Robolectric against the backend stand-in on loopback,
 * with the permissions it asks for granted and the static state of an earlier test cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Seed landlord 张建国 (houses 1, 2, 3) and 李秀英 (house 4), see stubs/backend/seed.json. */
    protected static final String MOBILE = "13800138001", IDENTITY = "440106198001011230", PASSWORD = "123456";

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // before the app starts: BuildConfig reads the stand-in's address once
        backend = Backend.shared();
    }

    @Before
    public void cleanState() {
        backend.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        AppUtil.showTipCount = 0;
        AppUtil.fileCat = Environment.getExternalStorageDirectory().getPath() + "/czwfd";
        MyApp.onLoginActivity = false;
        MyApp.activities.clear();
        ShareAction.shares.clear();
    }

    /** Logs the seed landlord in through the app's own API and stores the user, as LoginActivity does. */
    protected static UserInfo login() {
        String body = MyApp.apiService.identityLogin(new HashMap<>(), IDENTITY, PASSWORD).blockingFirst();
        UserInfo user = AppUtil.getGson().fromJson(body, UserInfo.class);
        AppUtil.setUser(RuntimeEnvironment.getApplication(), user, true);
        return user;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), at most 5 s. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static Intent intent(Class<? extends Activity> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity);
    }

    /** The class name of the next activity the given one started, or null. */
    protected static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
