package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.alritia.xyc.utils.AppConstants;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import org.junit.Test;

public class MyOrderTest extends AppTest {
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
        waitUntil(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() == 1);
        View row = row(unpaid, 0);
        assertEquals("待支付", ((TextView) row.findViewById(R.id.text_order_status)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_time_desc)).getText().toString().startsWith("订单将在"));

        row.findViewById(R.id.btn_do_pay).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(orderId, ((PreOrderInfoDataBean) pay.getParcelableExtra("preOrderInfo")).getORDER_ID());

        backend(phone, "123456", "appOrderfrom/orderCancel", "ORDER_ID", orderId);
        RxBus.getDefault().post(AppConstants.orderDoneEvent);
        View placeholder = ((View) unpaid.getParent().getParent()).findViewById(R.id.placeholder);
        View waitingPlaceholder = ((View) list(screen, 1).getParent().getParent()).findViewById(R.id.placeholder);
        waitUntil(() -> placeholder.getVisibility() == View.VISIBLE && waitingPlaceholder.getVisibility() == View.VISIBLE);
        assertEquals("暂无订单", ((TextView) placeholder.findViewById(R.id.tv_tips_title)).getText().toString());
        assertEquals(0, unpaid.getAdapter().getItemCount());
    }

    private static RecyclerView list(MyOrderActivity screen, int tab) {
        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("position") == tab + 1).findFirst().get();
        return page.getView().findViewById(R.id.recyclerview);
    }

    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(index);
    }
}
