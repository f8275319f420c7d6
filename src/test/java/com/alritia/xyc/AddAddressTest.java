/*
 * Drives the address screen against the backend replacement, choosing receivers from the
 * nearby-places tab and the saved-addresses tab and checking the list handed to the pre-order
 * screen. The first test registers a fresh member, saves two addresses for them and stores a
 * sender in preferences before launch. The second test stores only a location, so the pre-order
 * screen sends the user on to the sender form. The private helpers find a tab's list through the
 * fragment manager and lay it out so its rows exist as child views.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.shop.orders.fragment.AddressFragment;
import com.shop.orders.fragment.PoiAddressFragment;
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AddAddressTest extends AppTest {
    @Test
    public void receiversFromNearbyAndSavedAreMeasuredFlaggedAndGoToPreOrder() {
        String phone = newPhone();
        // Registration needs the texted code, so the code is requested first and then read back
        // through sms(phone) on the next call.
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        saveAddress(phone, "星光大道", "30.2095", "120.2115");
        saveAddress(phone, "拱宸桥", "30.3165", "120.1434");
        signIn(phone, "123456");
        // latitude, longitude and city give the nearby tab a position and a city to search.
        // sendAddressInfo is the stored sender that routes are measured from, and the second test
        // leaves it out.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("latitude", "30.2741")
                .putString("longitude", "120.1551").putString("city", "杭州市")
                .putString("sendAddressInfo", "{\"ADDRESS\":\"浙江省人民政府\",\"POINT_X\":\"30.2741\",\"POINT_Y\":\"120.1551\",\"PHONE\":\"13912345678\"}")
                .commit();
        // type 2 opens the receiver form; the second test shows that the sender form is opened
        // with type 1.
        AddAddressActivity add = launch(AddAddressActivity.class, new Intent(app(), AddAddressActivity.class).putExtra("type", 2));
        ViewGroup nodes = add.findViewById(R.id.layout_add_address);

        // Done, pressed before any receiver has an address, must stop on this toast.
        tap(add, R.id.btn_done);
        waitForToast("请输入收件人地址");

        // the nearest place fills the first receiver, measured by ride route from the sender
        RecyclerView nearby = list(add, PoiAddressFragment.class);
        // Nearby places arrive on the main looper, so the list stays empty until waitUntil has
        // pumped it.
        waitUntil(() -> nearby.getAdapter().getItemCount() > 0);
        View place = row(nearby, 0);
        String placeTitle = ((TextView) place.findViewById(R.id.search_address_location_title)).getText().toString();
        place.performClick();
        assertEquals(placeTitle, text(add, R.id.tv_address));
        type(add, R.id.et_phone_number, "13912340001");
        // A non-null tag on the first receiver row is the sign used here that its route answer has
        // come back.
        waitUntil(() -> nodes.getChildAt(0).getTag() != null);

        // a second receiver from the saved tab, after deleting one saved address with a long press
        tap(add, R.id.btn_add_address);
        ((TabLayout) add.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView saved = list(add, AddressFragment.class);
        // Exactly the two addresses saved above; the delete below must bring the backend's count
        // to one.
        waitUntil(() -> saved.getAdapter().getItemCount() == 2);
        row(saved, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_delete).performClick();
        waitForToast("已删除");
        assertEquals(1, backend(phone, "123456", "appuser/appGetUserAddressBookList", "CITY", "杭州市")
                .getAsJsonObject("pd").getAsJsonArray("list").size());
        // The assertion below relies on the later save sitting in row 0, so the address left is
        // the first one saved.
        row(saved, 0).performClick();
        View second = nodes.getChildAt(1);
        assertEquals("星光大道", ((TextView) second.findViewById(R.id.tv_address)).getText().toString());

        // both receivers lie on one ride from the sender: both flagged as drop points
        waitUntil(() -> second.findViewById(R.id.layout_error_desc).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, nodes.getChildAt(0).findViewById(R.id.layout_error_desc).getVisibility());

        tap(add, R.id.btn_done);
        // shadowOf reads the intent that done started without running the next screen.
        Intent preOrder = shadowOf(add).getNextStartedActivity();
        assertEquals(PreOrderActivity.class.getName(), preOrder.getComponent().getClassName());
        ArrayList<CommonAddressListInfoDataChild> receivers = preOrder.getParcelableArrayListExtra("addressInfoList");
        assertEquals(placeTitle, receivers.get(0).getADDRESS());
        // The saved address carries the phone given in saveAddress, not one typed on the screen.
        assertEquals("13800138002", receivers.get(1).getPHONE());
        assertTrue(receivers.get(0).getROUTE_DISTANCE() < receivers.get(1).getROUTE_DISTANCE());
        assertTrue(receivers.get(1).isDrop());
        assertTrue(add.isFinishing());
    }

    @Test
    public void receiverWithoutStoredSenderLeadsToTheSenderForm() {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("latitude", "30.2741")
                .putString("longitude", "120.1551").putString("city", "杭州市").commit();
        AddAddressActivity add = launch(AddAddressActivity.class, new Intent(app(), AddAddressActivity.class).putExtra("type", 2));
        RecyclerView nearby = list(add, PoiAddressFragment.class);
        waitUntil(() -> nearby.getAdapter().getItemCount() > 0);
        row(nearby, 0).performClick();
        type(add, R.id.et_user_name, "李四");
        type(add, R.id.et_phone_number, "13912340001");
        // a second receiver row, from the next nearby place: both rows go on, with their typed phones
        tap(add, R.id.btn_add_address);
        row(nearby, 1).performClick();
        View second = ((ViewGroup) add.findViewById(R.id.layout_add_address)).getChildAt(1);
        ((TextView) second.findViewById(R.id.et_phone_number)).setText("13912340002");
        tap(add, R.id.btn_done);

        Intent toPreOrder = shadowOf(add).getNextStartedActivity();
        ArrayList<CommonAddressListInfoDataChild> receivers = toPreOrder.getParcelableArrayListExtra("addressInfoList");
        assertEquals("13912340001", receivers.get(0).getPHONE());
        assertEquals("13912340002", receivers.get(1).getPHONE());
        PreOrderActivity preOrder = launch(PreOrderActivity.class, toPreOrder);
        // With no sender stored, the pre-order screen shows this toast, starts the sender form and
        // finishes itself.
        waitForToast("请输入寄件人地址");
        Intent senderForm = shadowOf(preOrder).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), senderForm.getComponent().getClassName());
        assertEquals(1, senderForm.getIntExtra("type", 0));
        assertTrue(preOrder.isFinishing());
    }

    /**
     * Saves as the member with a fixed receiver name and phone; latitude goes in POINT_X and
     * longitude in POINT_Y, as in the stored sender.
     */
    private static void saveAddress(String phone, String address, String latitude, String longitude) {
        backend(phone, "123456", "appuser/appSaveUserAddressBookList", "USER_NAME", "李四", "PHONE", "13800138002",
                "PROVICE", "浙江省", "CITY", "杭州市", "DISTRICT", "330108", "ADDRESS", address, "ADDRESS_DTEAIL", "",
                "POINT_X", latitude, "POINT_Y", longitude);
    }

    /**
     * Only attached fragments are searched, so the tab must already be selected and its view
     * created.
     */
    private static RecyclerView list(AddAddressActivity add, Class<? extends Fragment> tab) {
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return fragment.getView().findViewById(R.id.recyclerview);
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /**
     * Measures 480 wide and at most 2000 tall, then lays out, so rows are bound as children.
     * getChildAt counts visible children, which match adapter positions only while the list is at
     * its top.
     */
    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(index);
    }
}
