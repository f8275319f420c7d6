/*
 * Drives the home screen end to end with location permission granted. It checks the map marker and
 * the address found for the fix, follows an ad row into the web screen and fetches that page from
 * the server, then fills in the sender through the address screen. Finally it checks that logging
 * out from the settings screen clears the stored sender. Every screen start is read from the home
 * activity's shadow as a captured intent, so the intents must be taken in the same order as the
 * clicks that caused them.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.sollevia.retrofitutilskt.parcelable.AddressInfo;
import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class DeliveryTest extends AppTest {
    @Test
    public void homeMarksLocationListsAdsAndKeepsTheSender() throws Exception {
        // Granted on the application shadow before the launch, so the permission is already held
        // when the home screen starts.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity home = launch(MainActivity.class);
        // The first fragment holds the map, the ad list and the address rows, and all later
        // lookups go through this view.
        View page = home.getSupportFragmentManager().getFragments().get(0).getView();

        // the map is centred on the located address, marked at its centre; the city's ads are listed
        MapView map = page.findViewById(R.id.map_view);
        // The address view shows up some time after launch, so the test waits for it before
        // reading its text.
        waitUntil(() -> map.findViewById(R.id.tv_address_info) != null);
        assertEquals("西湖区浙江省人民政府", ((TextView) map.findViewById(R.id.tv_address_info)).getText().toString());
        // The marker is read from the tag of the map's first child. The 0.0005-degree tolerance
        // allows for rounding of the located coordinates.
        LatLng centre = ((Marker) map.getChildAt(0).getTag()).getPosition();
        assertEquals(30.2741, centre.latitude, 0.0005);
        assertEquals(120.1551, centre.longitude, 0.0005);
        RecyclerView ads = page.findViewById(R.id.recyclerview);
        waitUntil(() -> ads.getAdapter().getItemCount() == 2);
        // Without a measure and layout the list has no child rows. It is sized by hand, 480 wide
        // and at most 400 high, so that its first row exists to be clicked.
        ads.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        ads.layout(0, 0, 480, 400);
        ads.getChildAt(0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("同城急送", web.getStringExtra("title"));
        // The web screen is launched from the captured intent itself, so the checked URL is the
        // one the home screen sent.
        String link = shadowOf((WebView) launch(WebActivity.class, web).findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(System.getProperty("xyc.server") + "static/ad/AD1.html", link);
        // The page is fetched from the test server to show that the link answers and carries the
        // ad's title as its heading.
        try (InputStream in = new URL(link).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>同城急送</h1>"));
        }

        // the sender: AddAddressActivity type 1, address from the search, a wrong phone refused
        page.findViewById(R.id.layout_send_address).performClick();
        // Type 1 marks the sender. The receiver button later sends type 2 to the same screen.
        Intent senderIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(1, senderIntent.getIntExtra("type", 0));
        AddAddressActivity sender = launch(AddAddressActivity.class, senderIntent);
        tap(sender, R.id.layout_search_address);
        ShadowActivity.IntentForResult search = shadowOf(sender).getNextStartedActivityForResult();
        // The search screen is not run. Its result is fed straight back as an AddressInfo with
        // latitude 30.2723 and longitude 120.1635.
        shadowOf(sender).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("address_info",
                new AddressInfo("武林广场", "拱墅区", "杭州市", "330105", "浙江省", false, 30.2723, 120.1635)));
        type(sender, R.id.et_user_name, "张三");
        // A seven-digit number is refused with a toast and the screen stays open. The eleven-digit
        // number below is accepted.
        type(sender, R.id.et_phone_number, "1380013");
        tap(sender, R.id.btn_done);
        waitForToast("请输入正确的手机号");
        type(sender, R.id.et_phone_number, "13912345678");
        tap(sender, R.id.btn_done);
        assertTrue(sender.isFinishing());
        // Lets the main looper deliver the saved sender to the home page before the preference and
        // the page text are read.
        idle();

        // The sender is kept as Gson JSON under sendAddressInfo. POINT_X holds the latitude that
        // came from the search result.
        CommonAddressListInfoDataChild stored = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(app())
                .getString("sendAddressInfo", ""), CommonAddressListInfoDataChild.class);
        assertEquals("30.2723", stored.getPOINT_X());
        assertEquals("13912345678", stored.getPHONE());
        assertEquals("武林广场", ((TextView) page.findViewById(R.id.tv_send_address)).getText().toString());

        // receivers: AddAddressActivity type 2
        page.findViewById(R.id.btn_receive_address).performClick();
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("type", 0));

        // logout clears the sender
        tap(launch(SettingActivity.class), R.id.btn_exit_login);
        assertEquals("", ((TextView) page.findViewById(R.id.tv_send_address)).getText().toString());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app()).getString("sendAddressInfo", ""));
    }
}
