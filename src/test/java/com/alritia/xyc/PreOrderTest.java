/*
 * Walks the order confirmation screen for a two-receiver route order. It opens with a stored
 * sender and one receiver, checks the price, then swaps in an edited receiver list through the
 * event bus the address screen would use. It picks a goods type and a weight in the bottom sheet,
 * checks the recomputed total, and saves. The saved order must reach the pay screen and the
 * backend with both legs, and a pay-success event closes the screen. The address helper builds
 * receivers with route distances in metres, and row lays out a list so its rows can be tapped.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import com.sollevia.retrofitutilskt.parcelable.ReceiverAddressListInfo;
import com.alritia.xyc.utils.AppConstants;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PreOrderTest extends AppTest {
    @Test
    public void editedReceiversGoodsAndWeightAreSavedAsRouteOrderAndOpenPayment() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        CommonAddressListInfoDataChild sender = address(1, "西湖区文三路", "30.2770", "120.1300", 0);
        // The sender comes from preferences, so it must be stored before the screen is launched.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("sendAddressInfo", new Gson().toJson(sender)).commit();
        // 4200 is the route distance for this leg and prices as 4.2 km.
        CommonAddressListInfoDataChild first = address(2, "滨江区江南大道", "30.2100", "120.2100", 4200);
        PreOrderActivity preOrder = launch(PreOrderActivity.class,
                new Intent(app(), PreOrderActivity.class).putExtra("addressInfo", first));
        assertEquals("确认订单", toolbarTitle(preOrder));
        // The price is fetched asynchronously; for the single 4.2 km leg it is 10 + 2 x 2 = 14.0.
        waitUntil(() -> text(preOrder, R.id.tv_price).equals("14.0"));

        tap(preOrder, R.id.tv_receive_address);
        Intent modify = shadowOf(preOrder).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), modify.getComponent().getClassName());
        // Tapping the receiver must open the address screen in edit mode, with type 2 and the
        // current receiver attached.
        assertEquals(2, modify.getIntExtra("type", 0));
        assertTrue(modify.getBooleanExtra("isModify", false));
        assertEquals("滨江区江南大道", ((CommonAddressListInfoDataChild) modify.getParcelableExtra("receive_address_info")).getADDRESS());
        ArrayList<CommonAddressListInfoDataChild> edited = new ArrayList<>();
        edited.add(first);
        edited.add(address(2, "余杭区文一西路", "30.2900", "120.0200", 9700));
        // Posting the edited list stands in for the address screen returning; it holds the first
        // receiver plus a new 9.7 km one, and idle delivers it.
        RxBus.getDefault().post(new ReceiverAddressListInfo(edited));
        idle();
        assertTrue(text(preOrder, R.id.tv_receive_address).contains("余杭区文一西路"));

        tap(preOrder, R.id.tv_goods_type);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView types = sheet.findViewById(R.id.recyclerview_goods_type);
        // The type list loads from the network; index 2 is the type whose names list has two
        // entries, and its first name is the one checked below.
        waitUntil(() -> types.getAdapter().getItemCount() == 5);
        row(types, 2).performClick();
        RecyclerView names = sheet.findViewById(R.id.recyclerview_goods_name);
        waitUntil(() -> names.getAdapter().getItemCount() == 2);
        row(names, 0).performClick();
        sheet.findViewById(R.id.btn_done).performClick();
        idle();
        assertEquals("鲜花/花束", text(preOrder, R.id.tv_goods_type));
        // Weight 7 is 2 kg over the 5 kg the price rule allows without charge.
        type(preOrder, R.id.et_weight, "7");
        // 4.2 km: 10 + 2 x 2, 9.7 km: 10 + 2 x 7, each with the flowers' 2, and 2 kg over 5 at 2 each
        waitUntil(() -> text(preOrder, R.id.tv_price).equals("46.0"));

        tap(preOrder, R.id.btn_done);
        // Saving is asynchronous, so the test peeks until a start is recorded and only then takes
        // it, which consumes it.
        waitUntil(() -> shadowOf(preOrder).peekNextStartedActivity() != null);
        Intent pay = shadowOf(preOrder).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PreOrderInfoDataBean order = pay.getParcelableExtra("preOrderInfo");
        // The order handed to the pay screen must carry the same 46.0 the screen showed.
        assertEquals(46.0, Double.parseDouble(order.getTOTAL_MONEY()), 0.001);
        JsonObject saved = backend(DEMO_PHONE, DEMO_PASSWORD, "appOrder/appGetOrderByID", "ORDER_ID", order.getORDER_ID())
                .getAsJsonObject("pd").getAsJsonObject("order");
        assertEquals("鲜花", saved.get("GOODTYPE").getAsString());
        // Both legs must be saved, and the second leg must be the edited receiver, not the
        // original.
        assertEquals(2, saved.getAsJsonArray("SONLIST").size());
        assertEquals("余杭区文一西路", saved.getAsJsonArray("SONLIST").get(1).getAsJsonObject().get("RECEIVE_ADDRESS").getAsString());

        RxBus.getDefault().post(AppConstants.orderPaySuccessEvent);
        // The success event is handled synchronously on post, so the screen is already finishing
        // without an idle.
        assertTrue(preOrder.isFinishing());
    }

    /**
     * Builds a receiver in the city and district the order uses; routeDistance is in metres (4200
     * prices as 4.2 km).
     */
    private static CommonAddressListInfoDataChild address(int index, String place, String x, String y, double routeDistance) {
        CommonAddressListInfoDataChild info = new CommonAddressListInfoDataChild();
        info.setINDEX(index);
        info.setADDRESS(place);
        info.setADDRESS_DTEAIL("1号楼");
        info.setUSER_NAME("演示用户");
        info.setPHONE(DEMO_PHONE);
        info.setNAME(DEMO_PHONE);
        info.setPOINT_X(x);
        info.setPOINT_Y(y);
        info.setCITY("杭州市");
        info.setPROVICE("浙江省");
        info.setDISTRICT("330106");
        info.setROUTE_DISTANCE(routeDistance);
        return info;
    }

    /**
     * Lays the list out at 1080 wide and up to 1920 high so findViewHolderForAdapterPosition can
     * find the row; a row outside the laid-out area gives null and a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
