/*
 * Registers and signs in a fresh member, then goes through the VIP application. The check screen's
 * button leads to the form. A five-digit phone number is refused with a toast, and a valid one
 * submits the application and closes the form. The backend must then report the application as
 * 申请中. After that, the same check button gives a pending toast instead of the form.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VipTest extends AppTest {
    @Test
    public void vipCheckThenApplication() {
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        signIn(phone, "123456");

        ApplyVipActivity check = launch(ApplyVipActivity.class);
        tap(check, R.id.btn_done);
        // The check screen starts the form only after an answer arrives, so the test waits for the
        // started intent before launching the form from it.
        waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        ApplyVipDetailActivity form = launch(ApplyVipDetailActivity.class, shadowOf(check).getNextStartedActivity());
        type(form, R.id.et_vip_name, "小店");
        type(form, R.id.et_vip_type, "鲜花");
        type(form, R.id.et_vip_phone, "12345");
        type(form, R.id.et_vip_address, "文三路1号");
        tap(form, R.id.next_btn);
        // The phone check is read with no wait, so its toast must appear synchronously on the tap,
        // before any request is made.
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_vip_phone, phone);
        tap(form, R.id.next_btn);
        waitForToast("申请成功，等待工作人员审核");
        assertTrue(form.isFinishing());
        // The backend is asked directly, signed in as this member, so the pending state is checked
        // at the source and not only in the UI.
        assertEquals("申请中", backend(phone, "123456", "appmember/appIsApplyVIP")
                .getAsJsonObject("pd").get("APPLYISVIP").getAsString());
        tap(check, R.id.btn_done);
        waitForToast("申请中，请等待工作人员与您联系");
    }
}
