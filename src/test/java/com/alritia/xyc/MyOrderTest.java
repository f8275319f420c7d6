/*
 * Drives the order list screen against the backend with freshly registered accounts. The first
 * test finds one unpaid order with a countdown on the first tab and checks that pay opens
 * PayActivity with it. After the order is cancelled on the server, an orderDoneEvent on RxBus
 * empties the first two tabs. The second test holds four unpaid orders in a window 200 px tall
 * with no view cache and flicks it so rows are rebound while their route answers are still
 * pending. ownOrders then checks each visible row against the item its adapter position points to.
 * list finds a tab's page by its position argument, which is the tab index plus 1.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alritia.xyc.utils.AppConstants;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfoChild;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import me.drakeet.multitype.MultiTypeAdapter;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyOrderTest extends AppTest {
    /**
     * The account is new, so the unpaid tab can only hold the one order created here.
     */
    @Test
    public void unpaidTabListsOrderWithCountdownPaysAndRefreshesOnOrderEvent() {
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        String orderId = backend(phone, "123456", "appOrderfrom/appSaveOrder", "DISTRICT", "330106",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2800",
                "RECEIVE_POINT_Y", "120.1400", "RECEIVE_ADDRESS", "文三路", "SEND_ADDRESS", "西溪路")
                .getAsJsonObject("order").get("ORDER_ID").getAsString();
        signIn(phone, "123456");

        MyOrderActivity screen = launch(MyOrderActivity.class);
        RecyclerView unpaid = list(screen, 0);
        // The adapter is null until the page's first load sets it, so it is checked before its
        // count.
        waitUntil(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() == 1);
        View row = row(unpaid, 0);
        assertEquals("待支付", ((TextView) row.findViewById(R.id.text_order_status)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_time_desc)).getText().toString().startsWith("订单将在"));

        row.findViewById(R.id.btn_do_pay).performClick();
        // Under Robolectric the click only records the Intent, which is read back from the shadow
        // instead of starting a screen.
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, ((PreOrderInfoDataBean) pay.getParcelableExtra("preOrderInfo")).getORDER_ID());

        // The order is cancelled on the server before the event, since the screen reloads only on
        // the event; posting first would reload the still-unpaid order.
        backend(phone, "123456", "appOrderfrom/orderCancel", "ORDER_ID", orderId);
        RxBus.getDefault().post(AppConstants.orderDoneEvent);
        // Each placeholder is found through its list's grandparent, the page view that holds both.
        View placeholder = ((View) unpaid.getParent().getParent()).findViewById(R.id.placeholder);
        View waitingPlaceholder = ((View) list(screen, 1).getParent().getParent()).findViewById(R.id.placeholder);
        // Waiting on tab 1's placeholder too shows that the single event refreshes more than the
        // page on screen.
        waitUntil(() -> placeholder.getVisibility() == View.VISIBLE && waitingPlaceholder.getVisibility() == View.VISIBLE);
        assertEquals("暂无订单", ((TextView) placeholder.findViewById(R.id.tv_tips_title)).getText().toString());
        assertEquals(0, unpaid.getAdapter().getItemCount());
    }

    /**
     * Rows the list reuses show their own order only: its own distance (none for an order whose parcels have receivers
     * of their own), a pay button where no countdown runs, and no countdown of an earlier order, which stops with the
     * screen.
     */
    @Test
    public void reusedRowsShowOnlyTheirOwnOrder() {
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        // Two receivers of their own, sent once for each route order type below.
        String receivers = "[{RECEIVE_POINT_X:'30.2100',RECEIVE_POINT_Y:'120.2100'},{RECEIVE_POINT_X:'30.2900',RECEIVE_POINT_Y:'120.0200'}]";
        // For 100201 rows ownOrders expects no distance and a pay button, and for 100204 the ride
        // route to the last receiver.
        for (String type : new String[]{"100201", "100204"}) {
            backend(phone, "123456", "appOrderfrom/appSaveRouteOrder", "ORDER_DISTRICT", "330106", "SEND_POINT_X", "30.2770",
                    "SEND_POINT_Y", "120.1300", "ORDERTYPE", type, "SONLIST", receivers);
        }
        String newest = null;
        // The two single orders differ only in receiver latitude, so their distances differ and a
        // row showing its neighbour's distance is caught; newest keeps the id of the second one.
        for (String x : new String[]{"30.3300", "30.2800"}) {
            newest = backend(phone, "123456", "appOrderfrom/appSaveOrder", "DISTRICT", "330106", "SEND_POINT_X", "30.2770",
                    "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", x, "RECEIVE_POINT_Y", "120.1400")
                    .getAsJsonObject("order").get("ORDER_ID").getAsString();
        }
        signIn(phone, "123456");

        // Built through a controller rather than launch, so the screen can be paused, stopped and
        // destroyed at the end.
        ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class).setup();
        RecyclerView unpaid = list(screen.get(), 0);
        // 4 is the two route orders plus the two single orders.
        waitUntil(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() == 4);
        // a window smaller than a row, and rows that leave it are reused at once, as on a list longer than the screen
        unpaid.setItemViewCacheSize(0);
        // Every distinct row view seen while scrolling, including rows later detached; used at the
        // end to check no countdown still writes to any of them.
        Set<View> rows = new HashSet<>();
        for (int pass = 0; pass < 4; pass++) {
            // Measured again on each pass, because a layout pass can change the list's size.
            unpaid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            unpaid.layout(0, 0, 1080, 200);
            // down, up and down again (or the other way) before the route answers of the rows come back
            flick(unpaid, rows, pass % 2 == 0 ? 1 : -1);
            flick(unpaid, rows, pass % 2 == 0 ? -1 : 1);
            flick(unpaid, rows, pass % 2 == 0 ? 1 : -1);
            // Pending answers are let through only after the rows have been rebound, so a late
            // answer meant for an earlier order would land on the wrong row.
            idle();
            // Checks that each row on screen shows its own order, not one left over from before
            // rebinding.
            ownOrders(unpaid);
        }

        // at the end of the list the countdowns run out; then the newest order goes, and each row shows the next order
        unpaid.scrollBy(0, 100000);
        idle();
        // Runs every main-looper task due within 901 seconds of fake time, so countdown ticks are
        // executed rather than waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901));
        backend(phone, "123456", "appOrderfrom/orderCancel", "ORDER_ID", newest);
        RxBus.getDefault().post(AppConstants.orderDoneEvent);
        // Count 3 proves the cancelled order left the list before ownOrders checks the rows
        // rebound to the next order.
        waitUntil(() -> unpaid.getAdapter().getItemCount() == 3);
        ownOrders(unpaid);

        // rows rebound while their countdowns run; the countdowns stop when the screen closes
        flick(unpaid, rows, -1);
        flick(unpaid, rows, 1);
        idle();
        // Lifecycle steps in the order the framework would use when closing the screen.
        screen.pause().stop().destroy();
        // Text is cleared after destroy; any countdown still scheduled would refill it while the
        // clock is moved on below.
        for (View row : rows) ((TextView) row.findViewById(R.id.tv_time_desc)).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Checks every row ever seen, not only those still attached.
        for (View row : rows) assertEquals("", ((TextView) row.findViewById(R.id.tv_time_desc)).getText().toString());
    }

    /** Each row on screen shows its own order's distance, and a pay button if its order has no countdown. */
    private static void ownOrders(RecyclerView list) {
        // Rows are matched by their adapter position, not by child index, because after scrolling
        // child 0 can be any item.
        List<?> orders = ((MultiTypeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            MyOrderInfoChild order = (MyOrderInfoChild) orders.get(list.getChildAdapterPosition(row));
            TextView distance = row.findViewById(R.id.tv_distance_get);
            if (order.getRECEIVE_POINT_X() != null) {
                // The expected text comes from the order's own TOTAL_DISTANCE; for example "3.1"
                // gives "距离：3.10公里".
                assertEquals("距离：" + String.format("%.2f公里", Float.parseFloat(order.getTOTAL_DISTANCE())),
                        distance.getText().toString());
            } else if (order.getORDERTYPE().equals("100204")) {
                // the ride route from the sender to the last receiver
                assertEquals("距离：10.66公里", distance.getText().toString());
            } else {
                // Only the 100201 route order reaches this branch.
                assertEquals(View.GONE, distance.getVisibility());
                assertEquals(View.VISIBLE, row.findViewById(R.id.btn_do_pay).getVisibility());
            }
        }
    }

    /** Scrolls the list from one end to the other (1: down), keeping every row it shows on the way. */
    private static void flick(RecyclerView list, Set<View> rows, int direction) {
        // Each flick moves 80 steps of 40 px, 3200 px in all, recording children after every step
        // so rows on screen only briefly are kept.
        for (int step = 0; step < 80; step++) {
            list.scrollBy(0, 40 * direction);
            for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        }
    }

    private static RecyclerView list(MyOrderActivity screen, int tab) {
        // Fragments without arguments are skipped before reading position.
        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("position") == tab + 1).findFirst().get();
        return page.getView().findViewById(R.id.recyclerview);
    }

    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Returns null if nothing is laid out at that index.
        return list.getLayoutManager().findViewByPosition(index);
    }
}
