/*
 * Registers a fresh member through the backend, signs in and stores a send address, then walks the
 * settings screen. The two password entries must start their screen with type 1 and type 2, and
 * the about entry must start AboutActivity. The version entry must show an update dialog whose
 * confirm button opens the download link with a view intent. Logout must finish the screen, blank
 * the stored member, phone and send address, and post two bus events. Each tap is checked right
 * away against the next started activity, so every tap must be followed by its own check.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.alritia.xyc.utils.AppConstants;
import com.sollevia.retrofitutilskt.bus.RxBus;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTest {
    @Test
    public void entriesOpenTheirScreensUpdateCheckOffersTheNewVersionAndLogoutClearsTheMember() {
        String phone = newPhone();
        // The SMS request comes first, so that a code exists for sms(phone) to supply to
        // memberRegister.
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "pwd123", "DISTRICT", "330106");
        signIn(phone, "pwd123");
        // A send address is stored up front, so the logout check can see it cleared. commit writes
        // it synchronously, before the screen launches.
        prefs().edit().putString("sendAddressInfo", "{\"PHONE\":\"" + phone + "\"}").commit();
        SettingActivity settings = launch(SettingActivity.class);

        tap(settings, R.id.layout_change_password);
        // getNextStartedActivity removes the intent it returns, so each entry's check must come
        // right after its tap, or the checks would read the wrong intent.
        assertEquals(1, shadowOf(settings).getNextStartedActivity().getIntExtra("type", 0));
        tap(settings, R.id.layout_change_pay_password);
        assertEquals(2, shadowOf(settings).getNextStartedActivity().getIntExtra("type", 0));
        tap(settings, R.id.layout_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        tap(settings, R.id.layout_software_ver);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        // The dialog must offer version 1.1.0, the version the backend reports as newer.
        assertEquals("版本号：1.1.0", text(update, R.id.tv_subtitle));
        update.findViewById(R.id.btn_positive).performClick();
        Intent download = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The link is the xyc.server property with the APK path appended, so the property must end
        // with a slash. For example, a base ending in / gives …/static/app/xyc_2.apk.
        assertEquals(System.getProperty("xyc.server") + "static/app/xyc_2.apk", download.getDataString());

        List<String> events = new ArrayList<>();
        // The subscription is made before the logout tap, so the String events posted during
        // logout are collected. The transformer passes the stream through unchanged. It is
        // disposed right after the tap, so it does not outlive the test.
        Disposable subscription = RxBus.getDefault().subscribe(String.class, upstream -> upstream, events::add);
        tap(settings, R.id.btn_exit_login);
        subscription.dispose();
        assertTrue(settings.isFinishing());
        // Cleared keys read back as "", the same as the default, so a removed key and a blank
        // value both pass.
        assertEquals("", prefs().getString("userInfo", ""));
        assertEquals("", prefs().getString("phoneNumber", ""));
        assertEquals("", prefs().getString("sendAddressInfo", ""));
        assertTrue(events.contains(AppConstants.refreshUserBalanceEvent));
        assertTrue(events.contains(AppConstants.clearSendAddressEvent));
    }

    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }
}
