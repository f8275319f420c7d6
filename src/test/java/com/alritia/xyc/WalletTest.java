/*
 * Tests the balance screen of a newly registered member, where no charge can succeed. With no
 * amount picked, the button is refused. With the second payment row the charge fails, with the
 * first payment row the screen reports WeChat as not installed, and the backend balance stays
 * zero. The journal menu entry must open MyJournalActivity. The second test types bad amounts into
 * the other-amount dialog. The row helper lays each list out at 1080×1920 and fetches a row by
 * adapter position.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {
    @Test
    public void rechargeThroughAlipayOrWechatStaysUnpaidAndJournalOpens() {
        String phone = newPhone();
        MyBalanceActivity screen = walletOfNewMember(phone);
        // A new member's balance is shown as 0.0, the string form of a zero double.
        assertEquals("0.0", text(screen, R.id.tv_price));
        tap(screen, R.id.btn_done);
        // The amount check runs before anything else, and its toast is read with no wait.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        // Picks the first amount row and the second payment row. The test expects this charge to
        // end in the failure toast.
        row(screen.findViewById(R.id.recyclerview), 0).performClick();
        row(screen.findViewById(R.id.recyclerview2), 1).performClick();
        tap(screen, R.id.btn_done);
        waitForToast("充值失败,请重新充值");
        row(screen.findViewById(R.id.recyclerview2), 0).performClick();
        tap(screen, R.id.btn_done);
        waitForToast("未安装微信APP");
        // Neither attempt may change the stored balance, which the backend must still give as
        // exactly 0.0.
        assertEquals(0.0, backend(phone, "123456", "appmember/queryMemberBalance")
                .getAsJsonObject("pd").get("BALANCE").getAsDouble(), 0.0);

        shadowOf(screen).clickMenuItem(R.id.action_journal);
        assertEquals(MyJournalActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** An other amount that is no number is refused; one under a cent is refused by WeChat without blocking the screen. */
    @Test
    public void otherAmountThatIsNoNumberOrUnderACentIsRefused() {
        MyBalanceActivity screen = walletOfNewMember(newPhone());
        row(screen.findViewById(R.id.recyclerview2), 0).performClick();

        // "." does not parse as a number, so it is refused on the client with a toast read at
        // once.
        otherAmount(screen, ".");
        tap(screen, R.id.btn_done);
        assertEquals("充值金额不正确", ShadowToast.getTextOfLatestToast());
        // "0.001" gets past the client check and is refused by WeChat as 参数错误. The progress dialog
        // must be closed again afterwards, so the screen is not left blocked.
        otherAmount(screen, "0.001");
        tap(screen, R.id.btn_done);
        waitForToast("参数错误");
        assertFalse(screen.getMProgressDialog().isShowing());
    }

    /** The wallet of a member registered and signed in with this phone, its balance shown. */
    private MyBalanceActivity walletOfNewMember(String phone) {
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        signIn(phone, "123456");
        MyBalanceActivity screen = launch(MyBalanceActivity.class);
        waitUntil(() -> !text(screen, R.id.tv_price).isEmpty());
        return screen;
    }

    private static void otherAmount(MyBalanceActivity screen, String amount) {
        // Row 5 of the amount list opens the other-amount dialog. The amount is typed into pay_et
        // and confirmed, then idle() lets the click's queued work run before the caller checks.
        row(screen.findViewById(R.id.recyclerview), 5).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.pay_et)).setText(amount);
        dialog.findViewById(R.id.pay_money_btn).performClick();
        idle();
    }

    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewByPosition takes an adapter position, not a child index. It gives null when that
        // row was not laid out within the 1920 px height.
        return list.getLayoutManager().findViewByPosition(index);
    }
}
