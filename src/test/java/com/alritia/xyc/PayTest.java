/*
 * Checks the pay screen of a saved order. The first test opens the price breakdown and the rule
 * text, then tries the three pay channels in turn: the one at row 2 fails, WeChat is missing, and
 * the balance with the pay password pays. After each failed attempt the backend order state is
 * read again; only the balance payment moves it on and lowers the balance by the paid amount. The
 * second test goes offline before asking for the row-2 payment and checks that the progress dialog
 * is gone along with the error toast. The helpers at the bottom type a pay password, read the
 * balance and order state from the backend, and lay out a channel list so its rows exist.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends AppTest {
    @Test
    public void breakdownThenAlipayAndWechatStayUnpaidAndBalancePaysWithThePayPassword() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        // The district code is stored before the pay screen opens, because the screen reads
        // preferences when it starts.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("adcode", "330106").commit();
        PreOrderInfoDataBean order = new Gson().fromJson(backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/appSaveOrder",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2100", "RECEIVE_POINT_Y", "120.2100",
                "DISTRICT", "330106", "CITY", "杭州市", "GETTIME", "立即取件", "ORDERTYPE", "100201").get("order"), PreOrderInfoDataBean.class);
        // The balance is read before any payment so the final check can compare the drop with the
        // amount actually paid.
        double balance = balance();
        PayActivity pay = launch(PayActivity.class, new Intent(app(), PayActivity.class).putExtra("preOrderInfo", order));
        RecyclerView channels = pay.findViewById(R.id.recyclerview);
        // The channel list fills asynchronously; every later row tap needs all three rows present.
        waitUntil(() -> channels.getAdapter().getItemCount() == 3);
        assertEquals(order.getTOTAL_MONEY(), text(pay, R.id.tv_original_price));
        // The tap is retried inside the wait until the latest dialog is the breakdown sheet, so a
        // tap made before the screen is ready does not fail the test.
        waitUntil(() -> {
            tap(pay, R.id.tv_order_price_tips);
            return ShadowDialog.getLatestDialog() instanceof BottomSheetDialog;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_order_price_tips).performClick();
        OrderPriceDescActivity desc = launch(OrderPriceDescActivity.class, shadowOf(pay).getNextStartedActivity());
        assertEquals("4、计价规则：3公里内，每单10.0元；3-10公里之间，每公里加2.0元；超出每公里加3.0元（异常天气、高峰期等会有实时溢价）",
                text(desc, R.id.tv_order_price_rule));
        // The sheet is closed so that the dialog fetched after the balance tap is the password
        // dialog and not this sheet.
        ShadowDialog.getLatestDialog().dismiss();

        row(channels, 2).performClick();
        tap(pay, R.id.btn_done);
        waitUntil(() -> {
            // Each retry moves the main looper clock forward 100 ms, so delayed callbacks from the
            // failed payment get to run and post their toast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "支付失败,请重新支付".equals(ShadowToast.getTextOfLatestToast());
        });
        row(channels, 1).performClick();
        tap(pay, R.id.btn_done);
        waitForToast("未安装微信APP");
        // Neither failed channel may change the order, so its state must still read "9901".
        assertEquals("9901", state(order));

        row(channels, 0).performClick();
        tap(pay, R.id.btn_done);
        Dialog password = ShadowDialog.getLatestDialog();
        // A wrong password goes first; the dialog has to stay usable, since the right password is
        // typed into the same dialog next.
        type(password, "000000");
        waitForToast("支付密码错误");
        type(password, "123456");
        waitUntil(pay::isFinishing);

        assertEquals(OnGoingOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        JsonObject paid = backend(DEMO_PHONE, DEMO_PASSWORD, "appOrder/appGetOrderByID", "ORDER_ID", order.getORDER_ID())
                .getAsJsonObject("pd").getAsJsonObject("order");
        assertEquals("9902", paid.get("STATE").getAsString());
        // The balance has to drop by exactly the amount the backend recorded as paid; 0.001
        // absorbs double rounding.
        assertEquals(balance - paid.get("PAY_MONEY").getAsDouble(), balance(), 0.001);
        assertTrue(paid.get("PAY_MONEY").getAsDouble() > 0);
    }

    /** A payment request that can't reach the server takes its progress dialog down and says why. */
    @Test
    public void failedAlipayOrderRequestTakesTheDialogDownAndSaysWhy() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        PreOrderInfoDataBean order = new Gson().fromJson(backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/appSaveOrder",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2100", "RECEIVE_POINT_Y", "120.2100",
                "DISTRICT", "330106", "CITY", "杭州市", "GETTIME", "立即取件", "ORDERTYPE", "100201").get("order"), PreOrderInfoDataBean.class);
        PayActivity pay = launch(PayActivity.class, new Intent(app(), PayActivity.class).putExtra("preOrderInfo", order));
        RecyclerView channels = pay.findViewById(R.id.recyclerview);
        waitUntil(() -> channels.getAdapter().getItemCount() == 3);

        // With the network off, the row-2 payment request cannot reach the server and takes the
        // failure path.
        offline(true);
        row(channels, 2).performClick();
        tap(pay, R.id.btn_done);
        waitForToast("网络连接失败，请检查网络");
        // The progress dialog shown for the request must be dismissed on failure, not left over
        // the screen.
        assertFalse(pay.getMProgressDialog().isShowing());
    }

    /**
     * Fills the pay-password field, confirms, and runs pending main-thread work so the result
     * (toast or finish) is visible to the next check.
     */
    private static void type(Dialog dialog, String password) {
        ((android.widget.TextView) dialog.findViewById(R.id.pay_pwd_et)).setText(password);
        dialog.findViewById(R.id.btn_done).performClick();
        idle();
    }

    /**
     * Reads the demo member's balance from the backend, not from the screen, so it reflects what
     * was really charged.
     */
    private static double balance() {
        return backend(DEMO_PHONE, DEMO_PASSWORD, "appmember/queryMemberBalance").getAsJsonObject("pd").get("BALANCE").getAsDouble();
    }

    /**
     * Fetches the order's current backend state by its id.
     */
    private static String state(PreOrderInfoDataBean order) {
        return backend(DEMO_PHONE, DEMO_PASSWORD, "appOrder/appGetOrderByID", "ORDER_ID", order.getORDER_ID())
                .getAsJsonObject("pd").getAsJsonObject("order").get("STATE").getAsString();
    }

    /**
     * Robolectric does not lay out a list on its own, and findViewHolderForAdapterPosition only
     * finds laid-out rows, so the list is measured (1080 wide, up to 1920 high) and laid out
     * first; a row that does not fit returns null and this throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
