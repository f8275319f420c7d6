/*
 * Uses the demo account to create and pay for an order on the backend, then opens the
 * ongoing-order screen with it and moves the order forward. A markup picked from the first value
 * row raises the shown price by 5 and takes 5 from the balance. test/advanceOrder moves the
 * order's state on the server, and its reply is posted on RxBus as the push the screen would
 * receive. Each screen state therefore follows a real server state. detail and balance read the
 * server's side for the comparisons.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.CompletedOrderPushInfo;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import com.sollevia.retrofitutilskt.parcelable.ReceiveOrderPushInfo;
import org.junit.Test;

public class OnGoingOrderTest extends AppTest {
    @Test
    public void markupIsPaidFromBalanceAndPushesShowRiderAndDelivery() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        PreOrderInfoDataBean order = paidOrder();
        // Read after the order is paid, so only the markup changes it below.
        double balance = balance();
        OnGoingOrderActivity ongoing = launch(OnGoingOrderActivity.class,
                new Intent(app(), OnGoingOrderActivity.class).putExtra("preOrderInfo", order));
        assertEquals("订单跟踪", toolbarTitle(ongoing));
        waitUntil(() -> text(ongoing, R.id.tv_order_state).equals("待抢单"));
        // The price shown before the markup is the base for the +5 check.
        double price = Double.parseDouble(text(ongoing, R.id.tv_order_price));

        RecyclerView values = ongoing.findViewById(R.id.recyclerview);
        // The first value row is chosen; the checks below expect it to be 5.
        row(values, 0).performClick();
        tap(ongoing, R.id.btn_makeup);
        waitUntil(() -> Double.parseDouble(text(ongoing, R.id.tv_order_price)) == price + 5);
        // Compared with a 0.001 margin because the balance is a double.
        assertEquals(balance - 5, balance(), 0.001);
        assertEquals("5", detail(order).get("MARKUP").getAsString());

        // The first advance moves the order to the taken state, whose code the next line checks.
        JsonObject taken = backend(null, null, "test/advanceOrder", "ORDER_ID", order.getORDER_ID());
        assertEquals("9903", taken.get("STATE").getAsString());
        // The server's reply is turned into the push type the screen listens for, standing in for
        // the real push.
        RxBus.getDefault().post(new Gson().fromJson(taken, ReceiveOrderPushInfo.class));
        // Waits for the rider's distance as well as the state, since that text is filled in
        // separately.
        waitUntil(() -> text(ongoing, R.id.tv_order_state).equals("待取件") && text(ongoing, R.id.tv_postman_distance).endsWith("公里"));
        assertFalse(text(ongoing, R.id.tv_postman_name).isEmpty());
        // The phone shown must match the TAKE_PHONE the server stored.
        assertEquals(detail(order).get("TAKE_PHONE").getAsString(), text(ongoing, R.id.tv_postman_phone));

        // Only the last of the two advances is pushed, as a completion, so the screen goes
        // straight to 已完成.
        backend(null, null, "test/advanceOrder", "ORDER_ID", order.getORDER_ID());
        JsonObject done = backend(null, null, "test/advanceOrder", "ORDER_ID", order.getORDER_ID());
        RxBus.getDefault().post(new Gson().fromJson(done, CompletedOrderPushInfo.class));
        waitUntil(() -> text(ongoing, R.id.tv_order_state).equals("已完成"));
        // The screen stays open after completion instead of closing.
        assertTrue(!ongoing.isFinishing());
    }

    /**
     * Reads the saved order from the "order" field of the save reply, then pays its full
     * TOTAL_MONEY from balance with no markup.
     */
    private static PreOrderInfoDataBean paidOrder() {
        PreOrderInfoDataBean order = new Gson().fromJson(backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/appSaveOrder",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2100", "RECEIVE_POINT_Y", "120.2100",
                "DISTRICT", "330106", "CITY", "杭州市", "GETTIME", "立即取件", "ORDERTYPE", "100201").get("order"), PreOrderInfoDataBean.class);
        backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/orderBalancePay", "ORDER_ID", order.getORDER_ID(), "MONEY", order.getTOTAL_MONEY(), "MAKEUP", "0");
        return order;
    }

    private static JsonObject detail(PreOrderInfoDataBean order) {
        return backend(DEMO_PHONE, DEMO_PASSWORD, "appOrder/appGetOrderByID", "ORDER_ID", order.getORDER_ID())
                .getAsJsonObject("pd").getAsJsonObject("order");
    }

    private static double balance() {
        return backend(DEMO_PHONE, DEMO_PASSWORD, "appmember/queryMemberBalance").getAsJsonObject("pd").get("BALANCE").getAsDouble();
    }

    /**
     * Measures with an upper bound and lays out at the measured height so every row gets a holder;
     * findViewHolderForAdapterPosition gives null for a position with none.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
