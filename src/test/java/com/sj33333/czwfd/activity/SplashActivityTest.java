package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;

import com.sj33333.czwfd.AppTest;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    @Test
    public void withoutStoredUserOpensLogin() {
        SplashActivity splash = start(SplashActivity.class, intent(SplashActivity.class));
        await(() -> splash.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
    }
}
