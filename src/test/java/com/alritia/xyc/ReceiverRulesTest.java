/*
 * Checks the receiver rules of the address screen with one fresh member who has three saved
 * addresses on the same latitude as the sender: two to the east, one to the west. Each pick fills
 * the selected receiver, and the add button makes room for the next one. The add action is gone
 * once three receivers are chosen. After that, only the two eastern receivers must be flagged as
 * drop points. savedList finds the saved-address fragment's list, and pick lays that list out and
 * taps the row with a given title.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.shop.orders.fragment.AddressFragment;
import org.junit.Test;

/** The receivers of one order (AddAddressActivity): drop points along one ride, and at most three of them. */
public class ReceiverRulesTest extends AppTest {
    /**
     * From the sender, 3 km east, 4 km west and 6 km east: the two eastern receivers lie on one ride and are drop
     * points, the western one is not; with three receivers there is no adding a fourth.
     */
    @Test
    public void onlyReceiversAlongOneRideAreDropPointsAndThreeIsTheLimit() {
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        // All three addresses share the sender's latitude and differ only in longitude: the sender
        // sits at 120.1551, two are larger and one smaller.
        saveAddress(phone, "东三公里", "120.1863");
        saveAddress(phone, "西四公里", "120.1135");
        saveAddress(phone, "东六公里", "120.2175");
        signIn(phone, "123456");
        // The current location and the sender come from preferences, so both are stored before the
        // screen opens; POINT_X holds the latitude and POINT_Y the longitude.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("latitude", "30.2741")
                .putString("longitude", "120.1551").putString("city", "杭州市")
                .putString("sendAddressInfo", "{\"ADDRESS\":\"浙江省人民政府\",\"POINT_X\":\"30.2741\",\"POINT_Y\":\"120.1551\",\"PHONE\":\"13912345678\"}")
                .commit();
        AddAddressActivity add = launch(AddAddressActivity.class, new Intent(app(), AddAddressActivity.class).putExtra("type", 2));
        ((TabLayout) add.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView saved = savedList(add);
        waitUntil(() -> saved.getAdapter().getItemCount() == 3);
        ViewGroup nodes = add.findViewById(R.id.layout_add_address);

        pick(saved, "东三公里");
        tap(add, R.id.btn_add_address);
        pick(saved, "西四公里");
        // With two receivers the add action is still offered.
        assertEquals(View.VISIBLE, add.findViewById(R.id.layout_add_address_action).getVisibility());
        tap(add, R.id.btn_add_address);
        pick(saved, "东六公里");
        // The third receiver uses up the limit, so the add action is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.layout_add_address_action).getVisibility());

        // the check runs pair by pair, one ride search each, and shows the flags when the last pair is done
        waitUntil(() -> dropPoint(nodes, 0) && dropPoint(nodes, 2));
        // The receivers keep pick order, so index 1 is the western one and must be the only one
        // not flagged.
        assertEquals(false, dropPoint(nodes, 1));
    }

    /**
     * A receiver counts as a drop point when its layout_error_desc is visible.
     */
    private static boolean dropPoint(ViewGroup nodes, int index) {
        return nodes.getChildAt(index).findViewById(R.id.layout_error_desc).getVisibility() == View.VISIBLE;
    }

    /**
     * Saves an address for the member through the backend at latitude 30.2741 with the given
     * longitude, all under one contact name and phone.
     */
    private static void saveAddress(String phone, String address, String longitude) {
        backend(phone, "123456", "appuser/appSaveUserAddressBookList", "USER_NAME", "李四", "PHONE", "13800138002",
                "PROVICE", "浙江省", "CITY", "杭州市", "DISTRICT", "330106", "ADDRESS", address, "ADDRESS_DTEAIL", "",
                "POINT_X", "30.2741", "POINT_Y", longitude);
    }

    private static RecyclerView savedList(AddAddressActivity add) {
        // The list lives in whichever fragment is an AddressFragment; if none is attached the test
        // fails with that message.
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddressFragment) return fragment.getView().findViewById(R.id.recyclerview);
        }
        throw new AssertionError("saved addresses not shown");
    }

    /** Taps the saved address with this title, which fills the selected receiver. */
    private static void pick(RecyclerView list, String address) {
        // Only laid-out children are searched, so the list is laid out 480 wide and up to 2000
        // high, room enough for the three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.search_address_location_title)).getText().toString().equals(address)) {
                row.performClick();
                // Idle lets the pick reach the selected receiver before the next step checks it.
                idle();
                return;
            }
        }
        throw new AssertionError(address + " not listed");
    }
}
