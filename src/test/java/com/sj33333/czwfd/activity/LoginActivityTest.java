/*
 * Drives LoginActivity through its two login modes against the test backend: phone number with an
 * SMS code, and ID number with a password. Each test starts the activity, types into the account
 * and secret fields, and taps views. It then checks the latest toast, the user and preferences
 * stored through AppUtil, and the next started activity. The countdown test replaces RxJava's
 * computation scheduler with a TestScheduler so it can step virtual seconds, which is why every
 * test ends by resetting the RxJava plugins. MOBILE, IDENTITY, PASSWORD and backend are inherited
 * from AppTest.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class LoginActivityTest extends AppTest {

    @After
    public void resetSchedulers() {
        // Without this reset, the TestScheduler stays installed for later tests, and their
        // computation timers would only move when that scheduler is stepped.
        RxJavaPlugins.reset();
    }

    /**
     * setText fires the field's text watchers, as typing would.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static void tap(LoginActivity login, int id) {
        // Clicks synchronously, with no sleep and no looper idle. Anything the click posts for
        // later is read through await.
        login.findViewById(id).performClick();
    }

    private static boolean toasted(String text) {
        // The comparison is written as text.equals(...) so that a missing toast gives false
        // instead of throwing, which await needs while it polls.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestsSmsCodeAndCountsDown() {
        // The handler is consulted each time the computation scheduler is requested, so it must be
        // installed before the activity creates its countdown.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        TextView code = login.findViewById(R.id.tv_code);

        tap(login, R.id.tv_code);
        // An empty account is rejected before any format check. Next, the six-digit "138001" fails
        // the number check, and lastCode stays null because no code request reached the backend.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, "138001");
        tap(login, R.id.tv_code);
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastCode(MOBILE));

        type(login, R.id.et_account, MOBILE);
        tap(login, R.id.tv_code);
        await(() -> toasted("获取验证码成功，请查收"));
        assertNotNull(backend.lastCode(MOBILE));
        // triggerActions runs only the work due at the current virtual time, here the first tick
        // showing "60 s", without moving the clock.
        clock.triggerActions();
        await(() -> "60 s".contentEquals(code.getText()));
        assertFalse(code.isClickable());
        // After 59 more virtual seconds the label reads "1 s", so it shows 60 minus the seconds
        // elapsed. One more second ends the countdown and restores the label and clickability.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        await(() -> "1 s".contentEquals(code.getText()));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        await(() -> "获取验证码".contentEquals(code.getText()));
        assertTrue(code.isClickable());
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        // Missing inputs are checked in order, account first and then code, each with its own
        // toast and no request sent.
        tap(login, R.id.tv_login);
        assertEquals("请输入电话号码!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, MOBILE);
        tap(login, R.id.tv_login);
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());

        // Requests a real code first, so the wrong code "12345" gets past local checks and is
        // rejected by the server.
        tap(login, R.id.tv_code);
        await(() -> backend.lastCode(MOBILE) != null);
        type(login, R.id.et_password, "12345");
        tap(login, R.id.tv_login);
        await(() -> toasted("验证码错误"));
        // A rejected code leaves no stored user.
        assertNull(AppUtil.getUserInfo(login));

        type(login, R.id.et_password, backend.lastCode(MOBILE));
        tap(login, R.id.tv_login);
        // Success finishes the screen. After that, the stored user, the remembered "loginName" and
        // "loginPwd" stored as false (against a default of true) are checked.
        await(login::isFinishing);
        assertEquals(MOBILE, AppUtil.getUserInfo(login).getMobile());
        assertEquals(MOBILE, AppUtil.getSP(login, "loginName", ""));
        assertFalse(AppUtil.getSP(login, "loginPwd", true));
        assertEquals(MainActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void logsInWithIdNumberAndPasswordAndRemembersMode() {
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        EditText account = login.findViewById(R.id.et_account);
        EditText secret = login.findViewById(R.id.et_password);
        // login_or_pwd switches to ID mode, which changes both hints, masks the secret field,
        // hides the SMS button and swaps the icon to the card image.
        tap(login, R.id.login_or_pwd);
        assertEquals("请输入身份证号码", account.getHint().toString());
        assertEquals("请输入密码", secret.getHint().toString());
        assertTrue(secret.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_code).getVisibility());
        assertEquals(R.mipmap.login_card_icon,
                shadowOf(((ImageView) login.findViewById(R.id.login_icon_phone)).getDrawable()).getCreatedFromResId());

        tap(login, R.id.tv_login);
        assertEquals("请输入身份证号码!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, IDENTITY);
        tap(login, R.id.tv_login);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, PASSWORD);
        tap(login, R.id.tv_login);
        await(login::isFinishing);
        // The stored user is the one the backend returns for these credentials.
        assertEquals("张建国", AppUtil.getUserInfo(login).getName());
        assertEquals(MainActivity.class.getName(), nextStarted(login));

        // the next visit opens in password mode with the ID number filled in; the other mode starts empty
        LoginActivity again = start(LoginActivity.class, intent(LoginActivity.class));
        // A fresh activity restores the remembered mode and account, so it opens in ID mode with
        // the ID number already filled in.
        EditText account2 = again.findViewById(R.id.et_account);
        assertEquals(IDENTITY, account2.getText().toString());
        assertEquals("请输入身份证号码", account2.getHint().toString());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tv_code).getVisibility());
        // Switching back to phone mode clears the account instead of carrying the ID number over,
        // and brings back the SMS button and the phone icon.
        tap(again, R.id.login_or_pwd);
        assertEquals("", account2.getText().toString());
        assertEquals("请输入电话号码", account2.getHint().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_code).getVisibility());
        assertEquals(R.mipmap.login_phone_icon,
                shadowOf(((ImageView) again.findViewById(R.id.login_icon_phone)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void registerOpensTheRegisterPage() {
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        tap(login, R.id.tv_register);
        // Register opens the in-app web screen and passes its title and URL as extras.
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("注册", web.getStringExtra("title"));
        assertEquals("https://portal.example/app/zhuce/index?role=1", web.getStringExtra("url"));
        // Starting the web screen with that exact intent checks that it accepts these extras
        // without finishing straight away.
        WebActivity page = start(WebActivity.class, web);
        assertFalse(page.isFinishing());
    }
}
