/*
 * Drives the address search screen with location permission granted. With no city stored yet, the
 * screen locates the device, stores the city in the default preferences and lists nearby places.
 * Typing a keyword then refills the list from a search in that city. Tapping a row finishes the
 * screen and returns the picked place as its result. The row and title helpers force a layout
 * first, so the adapter's rows exist as child views that can be read and clicked.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.sollevia.retrofitutilskt.parcelable.AddressInfo;
import org.junit.Test;

public class SearchAddressTest extends AppTest {
    @Test
    public void locatesListsNearbyThenReturnsTheKeywordPick() {
        // The permission is granted before launch, so the screen's location request is allowed
        // from the start.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SearchAddressActivity search = launch(SearchAddressActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerview);

        // no stored location yet: it locates, stores the location and lists the nearest places first
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // By the time rows exist, the located city must already be stored under the key city with
        // the full name 杭州市.
        assertEquals("杭州市", PreferenceManager.getDefaultSharedPreferences(app()).getString("city", ""));
        assertEquals("武林广场", title(row(list, 0)));

        // a keyword searches the city
        type(search, R.id.search_address_edit, "西溪");
        // The wait asks for exactly three rows, the count the keyword search must give, rather
        // than any non-empty list.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View place = row(list, 0);
        String picked = title(place);
        assertTrue(picked.contains("西溪"));
        place.performClick();

        // The click must finish the screen with RESULT_OK and an AddressInfo under address_info.
        // That result must carry the clicked row's title and the stored city.
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        AddressInfo result = shadowOf(search).getResultIntent().getParcelableExtra("address_info");
        assertEquals(picked, result.getTitle());
        assertEquals("杭州市", result.getCity());
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.search_address_location_title)).getText().toString();
    }

    /**
     * Measures the list 480 px wide and at most 2000 px tall, then lays it out at its measured
     * height, so that rows are bound to child views. getChildAt counts only laid-out children, so
     * an index past what fits gives null.
     */
    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(index);
    }
}
