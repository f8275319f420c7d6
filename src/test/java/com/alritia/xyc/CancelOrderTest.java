/*
 * Pays for an order from the demo member's balance through the backend, cancels it from the
 * ongoing-order screen, and checks the order's state, its stored reason and that the balance is
 * back. The cancel screen refuses to go on without a reason and shows the cancellation rule in a
 * dialog. It also drops a reason that is tapped twice. paidOrder and balance call the server
 * directly, and row lays out the reason list to reach a row's view.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CancelOrderTest extends AppTest {
    @Test
    public void cancelWithReasonRefundsTheBalanceAndClosesTheOrderScreens() {
        // stored credentials but no session yet: the screen logs in again before it lists the reasons
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("phoneNumber", DEMO_PHONE).putString("password", DEMO_PASSWORD).commit();
        // Read before the order is paid, so the last check compares against the balance before the
        // charge.
        double balance = balance();
        PreOrderInfoDataBean order = paidOrder();
        assertTrue(balance() < balance);
        OnGoingOrderActivity ongoing = launch(OnGoingOrderActivity.class,
                new Intent(app(), OnGoingOrderActivity.class).putExtra("preOrderInfo", order));
        tap(ongoing, R.id.btn_cancel);
        // The intent started by the cancel button is launched as it stands, carrying whatever
        // extras the ongoing screen gave it.
        CancelOrderActivity cancel = launch(CancelOrderActivity.class, shadowOf(ongoing).getNextStartedActivity());
        RecyclerView reasons = cancel.findViewById(R.id.recyclerview);
        // The reasons only load after the re-login that the stored credentials allow.
        waitUntil(() -> reasons.getAdapter().getItemCount() == 4);

        tap(cancel, R.id.btn_done);
        waitForToast("请选择取消原因");
        tap(cancel, R.id.tv_cancel_rule);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_desc) != null);
        Dialog rule = ShadowDialog.getLatestDialog();
        assertEquals("订单取消规则", ((TextView) rule.findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(((TextView) rule.findViewById(R.id.dialog_desc)).getText().toString().contains("违约金"));
        rule.findViewById(R.id.dialog_close).performClick();

        // a reason tapped again is deselected, so no reason is chosen
        row(reasons, 0).performClick();
        row(reasons, 0).performClick();
        // The earlier toast has the same text, so without a reset the wait below would pass at
        // once.
        ShadowToast.reset();
        tap(cancel, R.id.btn_done);
        waitForToast("请选择取消原因");

        row(reasons, 1).performClick();
        tap(cancel, R.id.btn_done);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("订单已取消");

        assertTrue(cancel.isFinishing());
        assertTrue(ongoing.isFinishing());
        JsonObject cancelled = backend(DEMO_PHONE, DEMO_PASSWORD, "appOrder/appGetOrderByID", "ORDER_ID", order.getORDER_ID())
                .getAsJsonObject("pd").getAsJsonObject("order");
        assertEquals("9917", cancelled.get("STATE").getAsString());
        // REMARK must hold the text of the reason in row 1.
        assertEquals("计划有变，不需要了", cancelled.getAsJsonArray("orderDetailList").get(0).getAsJsonObject().get("REMARK").getAsString());
        // Compared within 0.001 because balances come back as doubles.
        assertEquals(balance, balance(), 0.001);
    }

    private static PreOrderInfoDataBean paidOrder() {
        // The order is created with fixed send and receive points, and the answer's order element
        // is mapped onto PreOrderInfoDataBean.
        PreOrderInfoDataBean order = new Gson().fromJson(backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/appSaveOrder",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2100", "RECEIVE_POINT_Y", "120.2100",
                "DISTRICT", "330106", "CITY", "杭州市", "GETTIME", "立即取件", "ORDERTYPE", "100201").get("order"), PreOrderInfoDataBean.class);
        // Pays the full TOTAL_MONEY from the balance with MAKEUP at 0; this is the charge the
        // cancellation must refund.
        backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/orderBalancePay", "ORDER_ID", order.getORDER_ID(), "MONEY", order.getTOTAL_MONEY(), "MAKEUP", "0");
        return order;
    }

    private static double balance() {
        return backend(DEMO_PHONE, DEMO_PASSWORD, "appmember/queryMemberBalance").getAsJsonObject("pd").get("BALANCE").getAsDouble();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition only finds rows bound by the layout above, so a row
        // past the 1920 height gives null here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
