/*
 * Checks the city picker that opens from the home screen. The test waits until the home screen has
 * located and stored 杭州市, then taps the location area and launches the picker from the intent that
 * tap started. The picker's list must open with the current city and its counties. A touch on a
 * side-bar letter must scroll the list to that letter's first city. A toolbar search narrows the
 * list, and picking the result finishes the picker and puts the city into the home title. The
 * layout helper gives the list a fixed 480×800 size, so visible positions and children can be
 * read.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import com.alritia.xyc.widget.SideBar;
import com.sollevia.retrofitutilskt.parcelable.CityEntity;
import com.sollevia.retrofitutilskt.parcelable.CurrentCityEntity;
import me.drakeet.multitype.MultiTypeAdapter;
import org.junit.Test;

public class SelectCityTest extends AppTest {
    @Test
    public void letterJumpsAndSearchedPickShowsInHomeTitle() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity home = launch(MainActivity.class);
        // The picker is opened only after the city is stored, so it has a current city to put at
        // the head of its list.
        waitUntil(() -> "杭州市".equals(PreferenceManager.getDefaultSharedPreferences(app()).getString("city", "")));
        tap(home, R.id.layout_location);
        // The picker is launched by hand from the intent the home screen started, so it receives
        // the same extras the app would pass.
        Intent open = shadowOf(home).getNextStartedActivity();
        SelectCityActivity select = launch(SelectCityActivity.class, open);
        RecyclerView list = select.findViewById(R.id.recyclerview);
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();

        // the stored city heads the list with its counties
        CurrentCityEntity current = (CurrentCityEntity) adapter.getItems().get(0);
        // The stored value is 杭州市, but this entry's name is 杭州, without the suffix.
        assertEquals("杭州", current.getCityname());
        assertEquals(10, current.getCounties().size());

        // a side-bar letter jumps to its first city
        SideBar sideBar = select.findViewById(R.id.sidrbar);
        int n = sideBar.getIndexText().indexOf("N");
        // Gives the y at the middle of N's band, taking the bar as split into equal bands, one per
        // index entry. For example, with 27 entries on a 540 px bar and N at index 14, y = 14.5 ×
        // 540 / 27 = 290.
        float y = (n + 0.5f) * sideBar.getHeight() / sideBar.getIndexText().size();
        // Only a down event is sent, with no move or up after it, so the jump must already happen
        // on touch-down. Here x = 5 lies near the bar's left edge.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // The list is laid out again after the scroll, so findFirstVisibleItemPosition reports the
        // new first row.
        layout(list);
        CityEntity first = (CityEntity) adapter.getItems().get(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("N", first.getCitycatagory());

        // search in the toolbar, pick: the home title shows the city
        MenuItem item = ((Toolbar) select.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery("宁波", false);
        // setQuery with submit false fires the text-change listener at once, so the filtered count
        // is checked without a wait. Of the two items, the city to pick is the child at index 1.
        assertEquals(2, adapter.getItemCount());
        layout(list);
        list.getChildAt(1).findViewById(R.id.city_name).performClick();
        assertTrue(select.isFinishing());
        // The home title shows 宁波, the short name, read from the home activity, which stays live
        // under the finished picker.
        assertEquals("宁波", text(home, R.id.tv_title));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
