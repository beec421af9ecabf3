/*
 * Tests the password change screen reached from the login screen's forgot-password link. fill sets
 * its four fields and save clicks save and returns the latest toast, so the local checks can be
 * stepped through in the order the screen runs them. logsIn calls the login API directly and
 * blocks, turning a refused login into false. The tests use it to check what the server now
 * accepts.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class ForgotPwdActivityTest extends AppTest {

    private static void fill(ForgotPwdActivity screen, String identity, String old, String pwd, String again) {
        ((EditText) screen.findViewById(R.id.et_account)).setText(identity);
        ((EditText) screen.findViewById(R.id.et_code)).setText(old);
        ((EditText) screen.findViewById(R.id.et_password)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_password_two)).setText(again);
    }

    /**
     * Local validation shows its toast during the click, so the toast returned is the one for this
     * click; replies from the server come later and are awaited instead.
     */
    private static String save(ForgotPwdActivity screen) {
        screen.findViewById(R.id.tv_save).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean logsIn(String pwd) {
        try {
            // blockingFirst waits for the reply and rethrows a failed login as a RuntimeException,
            // the only failure caught here.
            MyApp.apiService.identityLogin(new HashMap<>(), IDENTITY, pwd).blockingFirst();
            return true;
        } catch (RuntimeException refused) {
            return false;
        }
    }

    @Test
    public void changesPasswordFromLogin() {
        // The screen is reached by clicking through from login rather than started directly, so
        // the link and its intent are covered too.
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        login.findViewById(R.id.login_forgot_pwd).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPwdActivity.class.getName(), next.getComponent().getClassName());
        ForgotPwdActivity screen = start(ForgotPwdActivity.class, next);
        assertEquals("修改密码", ((TextView) screen.findViewById(R.id.tv_header_title)).getText().toString());

        fill(screen, IDENTITY, PASSWORD, "654321", "654321");
        save(screen);
        // The success toast comes only after the server reply, so it is polled.
        await(() -> "密码修改成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertTrue(logsIn("654321"));
        // Checking both passwords shows the old one was replaced, not merely joined by a new one.
        assertFalse(logsIn(PASSWORD));
    }

    @Test
    public void refusesIncompleteOrWrongInput() {
        ForgotPwdActivity screen = start(ForgotPwdActivity.class, intent(ForgotPwdActivity.class));
        // With every field empty, the identity number is the first thing checked.
        assertEquals("请输入身份证号码!", save(screen));
        // A single space as the old password is refused like an empty one, so input that is only
        // whitespace counts as missing.
        fill(screen, IDENTITY, " ", "", "");
        assertEquals("请填写旧密码!", save(screen));
        fill(screen, IDENTITY, PASSWORD, "", "");
        assertEquals("请输入新密码!", save(screen));
        fill(screen, IDENTITY, PASSWORD, "654321", "");
        assertEquals("请再次输入新密码!", save(screen));
        fill(screen, IDENTITY, PASSWORD, "654321", "654322");
        // Both new fields are filled but differ by one digit, which must be caught before any
        // request is sent.
        assertEquals("两次填写的新密码不一致", save(screen));

        // A wrong old password passes every local check, so it is the server that refuses it.
        fill(screen, IDENTITY, "wrong1", "654321", "654321");
        save(screen);
        await(() -> "身份证号码或旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open and the old password still works.
        assertFalse(screen.isFinishing());
        assertTrue(logsIn(PASSWORD));

        screen.findViewById(R.id.rl_header_left).performClick();
        assertTrue(screen.isFinishing());
    }
}
