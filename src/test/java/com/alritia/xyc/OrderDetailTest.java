/*
 * Creates an order for the demo account, taps it on the unpaid tab and re-launches the recorded
 * Intent as OrderDetailActivity. While unpaid, the detail shows a pay button, the id prefixed with
 * D and no rider panel, and pay opens PayActivity with the order. The order is then paid and
 * advanced on the server, and orderPaySuccessEvent makes the screen show the rider the server
 * assigned. Cancel then opens CancelOrderActivity with the taken state. Finally the order is
 * cancelled on the server.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.alritia.xyc.utils.AppConstants;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import org.junit.Test;

public class OrderDetailTest extends AppTest {
    @Test
    public void unpaidOrderOffersPayThenTakenOrderShowsRiderAndCancel() {
        String orderId = backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/appSaveOrder", "DISTRICT", "330106",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2800",
                "RECEIVE_POINT_Y", "120.1400", "RECEIVE_ADDRESS", "文三路", "SEND_ADDRESS", "西溪路")
                .getAsJsonObject("order").get("ORDER_ID").getAsString();
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        MyOrderActivity orders = launch(MyOrderActivity.class);
        // The page whose position argument is 1 is the first, unpaid tab.
        Fragment page = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("position") == 1).findFirst().get();
        RecyclerView unpaid = page.getView().findViewById(R.id.recyclerview);
        // The demo account can hold other unpaid orders, so the count only has to be positive; the
        // id check below expects the new order at position 0.
        waitUntil(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() > 0);
        unpaid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        unpaid.layout(0, 0, 1080, 1920);
        unpaid.getLayoutManager().findViewByPosition(0).performClick();

        // The click only records the Intent, which is launched here to open the detail screen.
        OrderDetailActivity detail = launch(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        assertEquals("订单详情", toolbarTitle(detail));
        waitUntil(() -> detail.findViewById(R.id.btn_pay).getVisibility() == View.VISIBLE);
        assertEquals("订单编号：D" + orderId, text(detail, R.id.tv_order_id));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_postman).getVisibility());
        tap(detail, R.id.btn_pay);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, ((PreOrderInfoDataBean) pay.getParcelableExtra("preOrderInfo")).getORDER_ID());

        // The order is paid and moved to the taken state on the server before the event that makes
        // the screen reload.
        backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/orderBalancePay", "ORDER_ID", orderId);
        backend(null, null, "test/advanceOrder", "ORDER_ID", orderId);
        RxBus.getDefault().post(AppConstants.orderPaySuccessEvent);
        waitUntil(() -> detail.findViewById(R.id.layout_postman).getVisibility() == View.VISIBLE);
        // The rider's name must match the postman the server assigned to this order.
        assertEquals(backend(DEMO_PHONE, DEMO_PASSWORD, "appOrder/appGetOrderByID", "ORDER_ID", orderId)
                .getAsJsonObject("pd").getAsJsonObject("postman").get("REALNAME").getAsString(),
                text(detail, R.id.tv_postman_name));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
        tap(detail, R.id.btn_cancel);
        Intent cancel = shadowOf(detail).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), cancel.getComponent().getClassName());
        // 9903 is the taken state that the single advance above produced.
        assertEquals("9903", ((PreOrderInfoDataBean) cancel.getParcelableExtra("preOrderInfo")).getSTATE());
        // Cancelling at the end leaves the demo account without this order still active.
        backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/orderCancel", "ORDER_ID", orderId);
    }
}
