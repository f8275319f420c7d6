/*
 * Checks the invite screen. A fresh member's invite code is used to register a friend, the friend
 * places an order, and a commission is asked for on it. The screen must then show the member's
 * code, the reward rules and two rows: the friend's masked phone and a commission of 1.00.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;

public class RewardTest extends AppTest {
    @Test
    public void inviteCodeRulesInvitedFriendAndCommission() {
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        String code = signIn(phone, "123456").getPd().getINVITECODE();
        String friend = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", friend);
        // The friend registers with the member's code, which is what links the two accounts.
        backend(null, null, "appmember/memberRegister", "PHONE", friend, "CODE", sms(friend), "PASSWORD", "123456", "INVITECODE", code);
        String orderId = backend(friend, "123456", "appOrderfrom/appSaveOrder", "DISTRICT", "330106",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2800",
                "RECEIVE_POINT_Y", "120.1400").getAsJsonObject("order").get("ORDER_ID").getAsString();
        // The commission request is sent as the friend, on the friend's order, for a paid amount
        // of 20.
        backend(friend, "123456", "appcommissionratio/getCommissionratio", "ORDER_ID", orderId, "STATE", "5",
                "SPAY_MONEY", "20");

        RewardActivity screen = launch(RewardActivity.class);
        assertEquals("邀请有奖", toolbarTitle(screen));
        assertEquals(code, text(screen, R.id.tv_invite_code));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The list and the rule text load separately, so the wait holds until both have arrived.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && !text(screen, R.id.tv_reward_rule).isEmpty());
        assertEquals("1：5元\n5：30元", text(screen, R.id.tv_reward_rule));
        // Laying out at exactly 1920 high gives both rows a view, so findViewByPosition can return
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The friend's phone is shown masked: first three digits, four stars, then everything from
        // index 7.
        assertEquals(friend.substring(0, 3) + "****" + friend.substring(7),
                ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1.00 元",
                ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_subtitle)).getText().toString());
    }
}
