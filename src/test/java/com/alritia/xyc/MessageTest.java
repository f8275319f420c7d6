/*
 * Builds a fresh account with one cancelled order and checks the message centre it produces. The
 * phone is registered on the backend and an order is placed and cancelled, so the account has
 * messages. The screen shows two items at first, and its second tab narrows them to the
 * cancellation message. Tapping that message hides the row's iv_viewed mark and makes the server
 * record a confirm time. The row helper gives the list a size so the layout manager holds a view
 * at position 0.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.sollevia.retrofitutilskt.RequestHelper;
import org.junit.Test;

public class MessageTest extends AppTest {
    @Test
    public void orderMessagesTabListsMessageAndTapReadsIt() {
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        String orderId = backend(phone, "123456", "appOrderfrom/appSaveOrder", "DISTRICT", "330106",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2800",
                "RECEIVE_POINT_Y", "120.1400").getAsJsonObject("order").get("ORDER_ID").getAsString();
        backend(phone, "123456", "appOrderfrom/orderCancel", "ORDER_ID", orderId);
        signIn(phone, "123456");
        // Stores 330106 under adcode before launch, the same district the account was registered
        // with and the order was placed in.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("adcode", "330106").commit();

        MessageActivity screen = launch(MessageActivity.class);
        assertEquals("消息中心", toolbarTitle(screen));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Waiting for the first tab's full load before switching means the later count of 1 comes
        // from the tab switch and not from a load still in progress.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list);
        // The row's title is the message the cancellation at the top produced.
        assertEquals("订单已取消", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_viewed).getVisibility());

        row.performClick();
        // The tap rebinds the row, so the row is fetched again rather than reusing the view held
        // from before the click.
        waitUntil(() -> row(list).findViewById(R.id.iv_viewed).getVisibility() == View.GONE);
        // Asks the backend directly, with the same district and paging values, so the check shows
        // that the tap reached the server and did not only change the view.
        assertFalse(RequestHelper.INSTANCE.of(app()).getMessageList("2", "", "10", "1", "330106", null).blockingFirst()
                .getPdList().get(0).getCONFIRM_TIME().isEmpty());
    }

    /**
     * An unmeasured list has no children under the test runner, so each call measures and lays it
     * out at exactly 1080x1920 before asking for position 0.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(0);
    }
}
