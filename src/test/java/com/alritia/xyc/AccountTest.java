/*
 * Tests that drive the account screens end to end. Each test builds a member through backend calls
 * or the register screen, signs in, types into views and taps buttons. It then checks the
 * finishing screen or the next started activity, the member and password saved in default shared
 * preferences, and what the backend returns when called with the new credentials. Each test asks
 * newPhone for its own number. Later checks within a test rely on its earlier steps having changed
 * the backend.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ImageView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTest {
    /**
     * Registers through the screen. A seven-digit number is refused with a toast before any code
     * is sent. Then the real number's SMS code, a password and the demo member's invite code
     * complete registration, the new member's PARENT_ID must equal the inviter's MEMBER_ID, and
     * the typed password is kept in preferences.
     */
    @Test
    public void registerWithSmsCodeAndInviteCodeLogsInAndOpensHome() {
        // The adcode is in preferences before the screen launches; it is the same district value
        // that registered() sends as DISTRICT.
        prefs().edit().putString("adcode", "330106").commit();
        // The demo member's pd object supplies the invite code typed below and the MEMBER_ID that
        // the new member's PARENT_ID is compared with.
        JsonObject inviter = backend(DEMO_PHONE, DEMO_PASSWORD, "appmember/appIsApplyVIP").getAsJsonObject("pd");
        String phone = newPhone();
        RegisterActvity register = launch(RegisterActvity.class);

        type(register, R.id.ed_phoneNumber, "1380013");
        tap(register, R.id.btn_send_code);
        waitForToast("请输入正确的手机号码");
        type(register, R.id.ed_phoneNumber, phone);
        tap(register, R.id.btn_send_code);
        // Waits for the label to change after the send; the next line then requires the button to
        // be unclickable while that label shows.
        waitUntil(() -> text(register, R.id.btn_send_code).startsWith("发送验证码(0:"));
        assertFalse(register.findViewById(R.id.btn_send_code).isClickable());
        type(register, R.id.ed_verification_code, sms(phone));
        type(register, R.id.et_pwd, "reg123");
        type(register, R.id.ed_code, inviter.get("INVITECODE").getAsString());
        tap(register, R.id.btn_register);

        // Success finishes the register screen and starts MainActivity. The stored member is read
        // only after finishing, so it must have been saved by then.
        waitUntil(register::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, stored().getPHONE());
        assertEquals(inviter.get("MEMBER_ID").getAsString(), stored().getPARENT_ID());
        assertEquals("reg123", prefs().getString("password", ""));
    }

    /** The screens that show or change the stored member open the login screen and close when none is stored. */
    @Test
    public void memberScreensWithoutAStoredMemberOpenLoginAndClose() {
        // Parsing {} gives an order with every field at its default. It rides on every intent, so
        // any of these screens that reads preOrderInfo gets an object.
        PreOrderInfoDataBean order = new Gson().fromJson("{}", PreOrderInfoDataBean.class);
        for (Class<? extends Activity> type : Arrays.asList(NickNameActivity.class, PhoneNumberActivity.class,
                SettingPayPWDActivity.class, UserInfoActivity.class, MyBalanceActivity.class, PayActivity.class)) {
            Activity screen = launch(type, new Intent(app(), type).putExtra("preOrderInfo", order));
            // The simple class name is the failure message, so it names the screen that stayed
            // open.
            assertTrue(type.getSimpleName(), screen.isFinishing());
            assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Login password reset: the reset screen is opened from the change screen's tv_forget_password
     * and arrives with the signed-in phone filled in. On success it closes both itself and the
     * change screen, and the backend then accepts the new password.
     */
    @Test
    public void resetPasswordBySmsFromSettingsStoresTheNewPassword() {
        String phone = registered("old111");
        signIn(phone, "old111");
        ChangePWDActivity change = launch(ChangePWDActivity.class, new Intent(app(), ChangePWDActivity.class).putExtra("type", 1));
        tap(change, R.id.tv_forget_password);
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, shadowOf(change).getNextStartedActivity());
        assertEquals(phone, text(reset, R.id.ed_phoneNumber));

        tap(reset, R.id.btn_send_code);
        waitUntil(() -> !reset.findViewById(R.id.btn_send_code).isClickable());
        type(reset, R.id.ed_code, sms(phone));
        type(reset, R.id.et_pwd, "new222");
        tap(reset, R.id.btn_done);

        waitUntil(reset::isFinishing);
        // The change screen that opened the reset must be closing too.
        assertTrue(change.isFinishing());
        assertEquals("new222", prefs().getString("password", ""));
        // A backend call with the new password that returns true shows the server changed, not
        // only the local preferences.
        assertEquals("true", backend(phone, "new222", "appmember/appIsApplyVIP").get("result").getAsString());
    }

    /**
     * Type 1 changes the login password and type 2 the pay password. A wrong old login password
     * only shows a toast, and the second attempt retypes just the old field, keeping both new
     * ones.
     */
    @Test
    public void changeLoginAndPayPasswordChecksTheOldOneFirst() {
        String phone = registered("old111");
        // The pay password is set on the backend first, so the type 2 screen has an old one to
        // check.
        backend(phone, "old111", "appmember/memberSetPayPassword", "PAY_PASSWORD", "123456");
        signIn(phone, "old111");
        ChangePWDActivity login = launch(ChangePWDActivity.class, new Intent(app(), ChangePWDActivity.class).putExtra("type", 1));
        type(login, R.id.et_pwd_old, "wrong1");
        type(login, R.id.et_pwd_new, "new222");
        type(login, R.id.et_pwd_new_again, "new222");
        tap(login, R.id.btn_done);
        waitForToast("当前登录密码错误");
        type(login, R.id.et_pwd_old, "old111");
        tap(login, R.id.btn_done);
        waitUntil(login::isFinishing);
        assertEquals("new222", prefs().getString("password", ""));

        ChangePWDActivity pay = launch(ChangePWDActivity.class, new Intent(app(), ChangePWDActivity.class).putExtra("type", 2));
        type(pay, R.id.et_pwd_old, "123456");
        type(pay, R.id.et_pwd_new, "654321");
        type(pay, R.id.et_pwd_new_again, "654321");
        tap(pay, R.id.btn_done);
        waitUntil(pay::isFinishing);
        // The backend is signed in with new222 because the first half already changed the login
        // password, so this check depends on that half having succeeded.
        assertEquals("true", backend(phone, "new222", "appOrder/appCheckPayPassword", "PAY_PASSWORD", "654321")
                .get("result").getAsString());
    }

    /**
     * Pay password setup: mismatched entries show a toast. Matching ones finish the screen, post
     * the refresh-user event on RxBus, and leave the stored PAY_PASSWORD non-empty and different
     * from the typed digits, while the backend accepts those digits.
     */
    @Test
    public void setPayPasswordTwiceRefusesAMismatch() {
        String phone = registered("pwd123");
        signIn(phone, "pwd123");
        List<String> events = new ArrayList<>();
        // Collects every String posted on the bus while the screen runs; the identity transformer
        // passes events through unchanged.
        Disposable subscription = RxBus.getDefault().subscribe(String.class, upstream -> upstream, events::add);
        SettingPayPWDActivity setting = launch(SettingPayPWDActivity.class);
        type(setting, R.id.et_pwd, "135790");
        type(setting, R.id.et_pwd2, "135791");
        tap(setting, R.id.btn_confirm);
        waitForToast("两次输入的支付密码不一致");
        // Only the second field is retyped; the first still holds 135790.
        type(setting, R.id.et_pwd2, "135790");
        tap(setting, R.id.btn_confirm);

        waitUntil(setting::isFinishing);
        // Disposed before asserting, so events posted later are not added to the list.
        subscription.dispose();
        assertTrue(events.contains(com.alritia.xyc.utils.AppConstants.refreshUserInfoEvent));
        assertFalse(stored().getPAY_PASSWORD().isEmpty());
        // The saved pay password must not be the plain digits, yet the backend check below accepts
        // those digits.
        assertNotEquals("135790", stored().getPAY_PASSWORD());
        assertEquals("true", backend(phone, "pwd123", "appOrder/appCheckPayPassword", "PAY_PASSWORD", "135790")
                .get("result").getAsString());
    }

    /**
     * Pay password reset by SMS: the screen shows the signed-in phone, and after a code and two
     * equal new passwords the backend accepts the new one.
     */
    @Test
    public void resetPayPasswordBySmsCode() {
        String phone = registered("pwd123");
        backend(phone, "pwd123", "appmember/memberSetPayPassword", "PAY_PASSWORD", "123456");
        signIn(phone, "pwd123");
        ResetPayPWDActivity reset = launch(ResetPayPWDActivity.class);
        assertEquals(phone, text(reset, R.id.et_phone_number));

        tap(reset, R.id.tv_send_code);
        waitUntil(() -> !reset.findViewById(R.id.tv_send_code).isClickable());
        type(reset, R.id.et_verification_code, sms(phone));
        type(reset, R.id.et_pwd_new, "246810");
        type(reset, R.id.et_pwd_new_again, "246810");
        tap(reset, R.id.btn_done);

        waitUntil(reset::isFinishing);
        assertEquals("true", backend(phone, "pwd123", "appOrder/appCheckPayPassword", "PAY_PASSWORD", "246810")
                .get("result").getAsString());
    }

    /**
     * The new number gets its own code. Typing a different six digits first must show the error
     * toast and leave the screen open.
     */
    @Test
    public void changePhoneWithSmsCodeRefusesAWrongCode() {
        String phone = registered("pwd123");
        String newPhone = newPhone();
        signIn(phone, "pwd123");
        PhoneNumberActivity screen = launch(PhoneNumberActivity.class);
        type(screen, R.id.et_phone_number, newPhone);
        tap(screen, R.id.btn_send_verification_code);
        waitUntil(() -> !screen.findViewById(R.id.btn_send_verification_code).isClickable());
        String code = sms(newPhone);
        // Picks a code sure to differ from the real one: if the SMS code is 000000 it types
        // 000001, otherwise it types 000000.
        type(screen, R.id.et_verification_code, code.equals("000000") ? "000001" : "000000");
        tap(screen, R.id.btn_done);
        waitForToast("验证码错误");
        type(screen, R.id.et_verification_code, code);
        tap(screen, R.id.btn_done);

        waitUntil(screen::isFinishing);
        // The new number must reach the stored member and the phoneNumber preference, and a
        // backend login with it and the unchanged password must now succeed.
        assertEquals(newPhone, stored().getPHONE());
        assertEquals(newPhone, prefs().getString("phoneNumber", ""));
        assertEquals("true", backend(newPhone, "pwd123", "appmember/appIsApplyVIP").get("result").getAsString());
    }

    /**
     * The nick screen is started from the profile and prefilled with the stored name. After
     * saving, the same still-open profile must show the new name without a relaunch.
     */
    @Test
    public void nickNameIsSavedAndTheProfileShowsIt() {
        String phone = registered("pwd123");
        signIn(phone, "pwd123");
        UserInfoActivity profile = launch(UserInfoActivity.class);
        tap(profile, R.id.layout_nickname);
        NickNameActivity nick = launch(NickNameActivity.class, shadowOf(profile).getNextStartedActivity());
        assertEquals(stored().getNAME(), text(nick, R.id.nick_edit));
        type(nick, R.id.nick_edit, "小王");
        tap(nick, R.id.btn_nick_check);

        waitUntil(nick::isFinishing);
        assertEquals("小王", stored().getNAME());
        assertEquals("小王", text(profile, R.id.tv_nick_name));
        assertEquals("小王", backend(phone, "pwd123", "appmember/appIsApplyVIP").getAsJsonObject("pd")
                .get("NAME").getAsString());
    }

    /**
     * Picks a noisy PNG from the album. It then checks the stored HEAD_IMAGE URL, that the
     * uploaded file is smaller and begins as a JPEG, that the backend holds the same URL, and that
     * later screens show the picture instead of the placeholder.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarFromAlbumIsCompressedUploadedAndSaved() throws Exception {
        String phone = registered("pwd123");
        signIn(phone, "pwd123");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity profile = launch(UserInfoActivity.class);
        assertEquals(phone, text(profile, R.id.tv_phone));
        assertTrue(isPlaceholder(((ImageView) profile.findViewById(R.id.iv_avatar)).getDrawable()));

        tap(profile, R.id.layout_avatar);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.dialog_navigation_album).performClick();
        idle();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = noisyPng();
        // Hands back the temp file's Uri as the picked result, the way an album would.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        waitUntil(() -> !stored().getHEAD_IMAGE().isEmpty());
        // For phone P the object key is P/avatar_P.png, and the stored URL must be the xyc.server
        // property followed by oss/example-bucket/ and that key.
        String key = phone + "/avatar_" + phone + ".png";
        assertEquals(System.getProperty("xyc.server") + "oss/example-bucket/" + key, stored().getHEAD_IMAGE());
        byte[] uploaded;
        try (InputStream in = new URL(stored().getHEAD_IMAGE()).openStream()) {
            uploaded = in.readAllBytes();
        }
        // Random colours can't be stored in less than 3 bytes a pixel, about 1,080,000 bytes for
        // 600 by 600, so a smaller upload shows the picture was re-encoded.
        assertTrue(uploaded.length < picture.length());
        // Every JPEG file opens with the bytes 0xFF 0xD8, which the JPEG standard defines as its
        // start marker.
        assertEquals(0xFF, uploaded[0] & 0xFF);
        assertEquals(0xD8, uploaded[1] & 0xFF);
        assertEquals(stored().getHEAD_IMAGE(), backend(phone, "pwd123", "appmember/appIsApplyVIP")
                .getAsJsonObject("pd").get("HEAD_IMAGE").getAsString());

        // a later start shows the uploaded picture from the stored member, in the profile and in the drawer header
        ImageView avatar = launch(UserInfoActivity.class).findViewById(R.id.iv_avatar);
        // The fresh profile starts from the stored member, so its avatar must leave the
        // placeholder without any new pick.
        waitUntil(() -> !isPlaceholder(avatar.getDrawable()));
        // The drawer header of MainActivity's NavigationView is checked the same way.
        View header = ((NavigationView) launch(MainActivity.class).findViewById(R.id.nav_view)).getHeaderView(0);
        waitUntil(() -> !isPlaceholder(((ImageView) header.findViewById(R.id.iv_avatar)).getDrawable()));
    }

    /** The placeholder picture: one colour, whose middle pixel is drawn from it (a load shows another picture). */
    private static boolean isPlaceholder(Drawable drawable) {
        // createBitmap rejects a width or height of zero or less, and a drawable with no intrinsic
        // size reports -1, so this fails early with a clear assertion.
        assertTrue(drawable.getIntrinsicWidth() > 0);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        // Reads the centre pixel, for example (50, 50) for a 100 by 100 drawable, and compares it
        // with the placeholder colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == 0xFFB0BEC5;
    }

    /** A camera-sized picture of noise, well over Luban's 100 KB threshold. */
    private static File noisyPng() throws Exception {
        int[] pixels = new int[600 * 600];
        // A fixed seed gives the same picture on every run, so the sizes compared later are
        // repeatable.
        Random random = new Random(6);
        // Each pixel is opaque alpha combined with a random 24-bit colour: nextInt returning
        // 0x123456 gives 0xFF123456.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        Bitmap bitmap = Bitmap.createBitmap(pixels, 600, 600, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("album", ".png", app().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality of 100, so the file stays at least as large
            // as the noise's raw colour data.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Builds a member purely through backend calls with no credentials. It asks for an SMS code,
     * then registers with that code, the given password and district 330106, and returns the new
     * phone.
     */
    private static String registered(String password) {
        String phone = newPhone();
        // Requested first, so the register call has a code for sms(phone) to fetch.
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", password, "DISTRICT", "330106");
        return phone;
    }

    /**
     * The store where the screens write password, phoneNumber and userInfo, as the assertions
     * show.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /**
     * Reads and parses userInfo again on every call, so each assertion sees the member as last
     * saved rather than an earlier snapshot.
     */
    private static UserInfoDataBean stored() {
        return new Gson().fromJson(prefs().getString("userInfo", ""), UserInfoDataBean.class);
    }
}
