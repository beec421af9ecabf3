/*
 * Boots the app from its launcher activity under Robolectric and walks through the screens the app
 * opens on its own. It can log in with credentials from system properties. At the end it prints
 * the last screen's class, its first visible texts and the latest toast. Nothing is asserted; the
 * printed output is the result. follow() drives navigation by polling the current screen for
 * started activities and building each one. collect() reads the visible view tree.
 */
package com.sj33333.czwfd;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sj33333.czwfd.activity.LoginActivity;
import com.sj33333.czwfd.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * Start example, not a test (surefire's default includes leave it out). It does the host's part: starts the
 * backend stand-in, boots the app under Robolectric from its launcher, SplashActivity, opens each screen the
 * app starts, and prints the screen it reaches with a few of its visible texts. With -Dczwfd.identity and
 * -Dczwfd.password it logs in on the login screen as a user would (password mode) and reaches the house list.
 *
 * mvn test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false [-Dczwfd.identity=... -Dczwfd.password=...]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /** Before the app starts: Backend.shared() points czwfd.baseUrl and czwfd.updateUrl at it, which BuildConfig reads once. */
    @BeforeClass
    public static void startBackend() throws IOException {
        System.out.println("Backend stand-in on " + Backend.shared().baseUrl());
    }

    @Test
    public void start() throws Exception {
        // the user allows what the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_PHONE_STATE);
        // Built without an intent, the launcher activity gets a default one, as when started from
        // the home screen.
        Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());

        String identity = System.getProperty("czwfd.identity");
        // Login is tried only when the walk actually stopped on the login screen and an identity
        // was given. The password defaults to empty.
        if (screen instanceof LoginActivity && identity != null) {
            screen.findViewById(R.id.login_or_pwd).performClick(); // 切换密码登录
            ((EditText) screen.findViewById(R.id.et_account)).setText(identity);
            ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("czwfd.password", ""));
            screen.findViewById(R.id.tv_login).performClick();
            // Follows again from the login screen so the screens opened after a successful login
            // are reached too.
            screen = follow(screen);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        // Prints at most the first ten texts. The min keeps subList in range on screens showing
        // fewer.
        for (String t : texts.subList(0, Math.min(10, texts.size()))) {
            System.out.println("  " + t);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Runs the app for a few seconds, opening each activity the current one starts; returns the last one. */
    private static Activity follow(Activity screen) throws Exception {
        // The 2 s window restarts whenever a new activity opens. The walk therefore ends only
        // after 2 s pass with no navigation.
        for (long quietUntil = System.currentTimeMillis() + 2000; System.currentTimeMillis() < quietUntil; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the current screen is asked. An activity started by an earlier screen after the
            // move is not followed.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The started intent is passed on so the new screen sees the extras it was sent
                // with.
                screen = Robolectric.buildActivity(cls, next).setup().get();
                quietUntil = System.currentTimeMillis() + 2000;
            }
            // The sleep lets network threads answer between looper drains.
            Thread.sleep(20);
        }
        return screen;
    }

    private static void collect(View v, List<String> texts) {
        // A hidden view and everything under it are skipped, so only what the user would see is
        // listed.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty field falls back to its hint, so an empty account box prints its
            // placeholder.
            CharSequence s = t.length() > 0 ? t : ((TextView) v).getHint();
            if (s != null && s.length() > 0) {
                texts.add(s.toString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
