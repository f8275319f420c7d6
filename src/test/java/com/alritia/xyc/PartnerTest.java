/*
 * Runs the city-partner application end to end: it registers and signs in a fresh phone, opens the
 * city form from the partner screen, and checks that an empty submit is refused with a toast. It
 * then fills the four fields, submits, and expects a success toast and the form closing. A second
 * application for the same phone, sent straight to the backend, must come back as already
 * submitted.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PartnerTest extends AppTest {
    @Test
    public void applyAsAgentForACity() {
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        signIn(phone, "123456");

        PartnerActivity partner = launch(PartnerActivity.class);
        tap(partner, R.id.layout_partner_city);
        PartnerCitysActivity form = launch(PartnerCitysActivity.class, shadowOf(partner).getNextStartedActivity());
        // Nothing has been typed yet, so the intended-city check has to fire before any request is
        // sent.
        tap(form, R.id.next_btn);
        assertEquals("请填写意向城市", ShadowToast.getTextOfLatestToast());

        type(form, R.id.tv_partner_city, "宁波市");
        type(form, R.id.tv_partner_user_name, "王五");
        type(form, R.id.tv_partner_user_phone, phone);
        type(form, R.id.tv_partner_user_industry, "物流");
        tap(form, R.id.next_btn);
        waitForToast("申请成功，等待工作人员与您联系");
        assertTrue(form.isFinishing());
        // Repeating the same application shows the backend refuses a second one per phone, not
        // just the screen.
        assertEquals("您已提交过申请", backend(phone, "123456", "appmember/agentApply", "TARGET_CITY", "宁波市",
                "NAME", "王五", "PHONE", phone, "INDUSTRY", "物流").get("result").getAsString());
    }
}
