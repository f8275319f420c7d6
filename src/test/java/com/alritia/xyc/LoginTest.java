/*
 * Signs in through the login screen, once with the demo member and once with a wrong password. A
 * good sign-in must close the screen and leave the member as Gson JSON under userInfo and the
 * password under password. A refused one must show the server's message, keep the screen open and
 * store no member.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import com.google.gson.Gson;
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean;
import org.junit.Test;

public class LoginTest extends AppTest {
    @Test
    public void rightPasswordStoresMemberAndCloses() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.ed_phoneNumber, DEMO_PHONE);
        type(login, R.id.et_pwd, DEMO_PASSWORD);
        tap(login, R.id.btn_sign_in);

        // The sign-in answer comes later, so the test waits for the screen to finish before
        // reading the stored values.
        waitUntil(login::isFinishing);
        String stored = PreferenceManager.getDefaultSharedPreferences(app()).getString("userInfo", "");
        assertEquals(DEMO_PHONE, new Gson().fromJson(stored, UserInfoDataBean.class).getPHONE());
        assertEquals(DEMO_PASSWORD, PreferenceManager.getDefaultSharedPreferences(app()).getString("password", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.ed_phoneNumber, DEMO_PHONE);
        type(login, R.id.et_pwd, "wrong-password");
        tap(login, R.id.btn_sign_in);

        // The toast text comes from the server's answer.
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getString("userInfo", "").isEmpty());
    }
}
