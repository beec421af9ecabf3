/*
 * Shared base for the app's Robolectric tests. A class-level hook obtains the shared backend
 * before any activity exists. A per-test hook resets that backend, grants runtime permissions, and
 * clears static state in the app and in libraries, so one test cannot leak into the next. The
 * remaining helpers let subclasses log in and fetch houses through the app's own API service,
 * start activities, drive the main looper until answers from network threads arrive, and read
 * lists, dialogs and texts off the screen.
 */
package com.sj33333.czwfd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.utils.AppUtil;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    /**
     * Shared by all tests of the class. It is set once in startBackend and reset before every
     * test.
     */
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // before the app starts: BuildConfig reads the stand-in's address once
        backend = Backend.shared();
    }

    @Before
    public void cleanState() {
        backend.reset();
        // Granted up front so the app's own permission checks pass without a prompt. A test that
        // needs a denial revokes permissions itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // These app statics live as long as the JVM, not the test, so each is put back before the
        // activity under test can read it.
        AppUtil.showTipCount = 0;
        // The storage folder differs from test to test, so the app's file folder is re-pointed at
        // this test's external storage.
        AppUtil.fileCat = Environment.getExternalStorageDirectory().getPath() + "/czwfd";
        MyApp.onLoginActivity = false;
        MyApp.activities.clear();
        ShareAction.shares.clear();
        // library statics that outlive a test: FileProvider's roots and X5's copy of them (each test
        // has its own storage folder), PictureSelector's double-tap guard (the clock starts near 0)
        setStatic("androidx.core.content.FileProvider", "sCache", new HashMap<>());
        setStatic("com.tencent.smtt.utils.FileProvider", "c", new HashMap<>());
        setStatic("com.luck.picture.lib.utils.DoubleUtils", "lastClickTime", -1000L);
    }

    /**
     * Writes a private static field by name through reflection. Any lookup or access failure fails
     * the test as an AssertionError instead of passing silently.
     */
    private static void setStatic(String className, String field, Object value) {
        try {
            java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the seed landlord in through the app's own API and stores the user, as LoginActivity does. */
    protected static UserInfo login() {
        // blockingFirst waits on the test thread for the response body, so the user is stored
        // before the caller goes on.
        String body = MyApp.apiService.identityLogin(new HashMap<>(), IDENTITY, PASSWORD).blockingFirst();
        UserInfo user = AppUtil.getGson().fromJson(body, UserInfo.class);
        AppUtil.setUser(RuntimeEnvironment.getApplication(), user, true);
        return user;
    }

    /** The house as MenuActivity reads it from api/House/{id} (log in first). */
    protected static RentInfo rentInfo(int id) {
        // Sends the stored user's header map, which is why login must come first. The id goes out
        // as a string.
        String body = MyApp.apiService.getHouseInfo(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication()), id + "")
                .blockingFirst();
        return AppUtil.getGson().fromJson(body, RentInfo.class);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), at most 5 s. */
    protected static void await(BooleanSupplier condition) {
        // 250 rounds of roughly 20 ms make the 5 s limit. Each round first drains the main looper
        // so callbacks posted from network threads run, then sleeps so those threads can progress.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last drain and check after the loop, so a condition reached during the final sleep
        // still passes.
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
        // getNextStartedActivity removes the intent it returns, so a second call yields the next
        // one or null.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Lays the list out on a phone-sized screen and returns the item view at the position. */
    protected static View row(RecyclerView list, int position) {
        // View holders exist only for laid-out positions. Measuring and laying out at 1080×1920
        // first lets findViewHolderForAdapterPosition find on-screen rows. A position outside that
        // area gives null and a NullPointerException here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The showing dialog with this message (AlertDialogUtils), or null. */
    protected static Dialog dialog(String message) {
        // Looks through every dialog shown during the test, not only the latest. It skips
        // dismissed ones and matches the message exactly.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView tv = d.isShowing() ? d.findViewById(R.id.tv_message_dialog) : null;
            if (tv != null && tv.getText().toString().equals(message)) {
                return d;
            }
        }
        return null;
    }

    /** Presses the confirm button of the showing dialog with this message. */
    protected static void confirm(String message) {
        Dialog d = dialog(message);
        assertNotNull("no dialog \"" + message + "\"", d);
        d.findViewById(R.id.tv_confirm_dialog).performClick();
        // Drains the looper so work posted by the click has run before the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Every text shown under the view, joined with "|". */
    protected static String text(View v) {
        // A TextView ends the recursion. Hidden views are included too, so two labels A and B give
        // "A|B|".
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
