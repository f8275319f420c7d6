/*
 * Creates members and orders on the test server through backend calls and signs in. It then opens
 * a list screen and reads its MultiTypeAdapter items directly to check paging, offline handling
 * and the city letters. Paging is driven by scrolling to the end. Offline mode is switched on
 * around single loads so that one page fails and the next scroll retries it. memberWithOrders,
 * unpaidOrders and failLoadMoreThenScrollAgain are the shared steps, and items is the only view of
 * list contents that the assertions use.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.alritia.xyc.utils.AppConstants;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.RequestHelper;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.CityEntity;
import com.sollevia.retrofitutilskt.parcelable.FootViewInfo;
import com.sollevia.retrofitutilskt.parcelable.JournalListInfoChild;
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfoChild;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import me.drakeet.multitype.MultiTypeAdapter;
import org.junit.Test;

/** The list pages: paging with its footer, what they show when the server can't be reached, and the city letters. */
public class ListRulesTest extends AppTest {
    /** Ten orders a page: a full page gets the footer, the next page adds on, an empty page ends paging. */
    @Test
    public void orderListPagesOnUntilAnEmptyPageThenDropsItsFooter() {
        // Twelve orders make one full page of ten and a second page of two.
        memberWithOrders(12);
        RecyclerView list = unpaidOrders();
        // A full first page has ten orders and the footer at index 10.
        waitUntil(() -> items(list).size() == 11);
        assertTrue(items(list).get(10) instanceof FootViewInfo);

        scrollToEnd(list);
        // The second page adds two orders, and the footer comes back at index 12 because a page
        // was loaded: 10 + 2 + 1 = 13.
        waitUntil(() -> items(list).size() == 13);
        assertTrue(items(list).get(12) instanceof FootViewInfo);

        scrollToEnd(list);
        // The third page is empty, so paging ends and the footer goes, leaving the twelve orders.
        waitUntil(() -> items(list).size() == 12);
        assertTrue(items(list).stream().noneMatch(item -> item instanceof FootViewInfo));
    }

    /** Offline, an empty list says there is no network; a page that fails to load more takes its footer away. */
    @Test
    public void offlineListSaysNoNetworkAndAFailedLoadMoreDropsTheFooter() throws Exception {
        memberWithOrders(6);
        // Offline from the first load, the list stays empty and shows the no-network toast.
        offline(true);
        RecyclerView list = unpaidOrders();
        waitForToast("无网络链接");
        assertEquals(0, list.getAdapter().getItemCount());

        offline(false);
        // The test relies on orderDoneEvent to reload the list once back online. Six orders fill
        // less than a page but still get the footer, making seven items.
        RxBus.getDefault().post(AppConstants.orderDoneEvent);
        waitUntil(() -> items(list).size() == 7);
        offline(true);
        scrollToEnd(list);
        // A failed load-more has its own toast text, which differs from the empty-list toast by
        // the trailing full stop.
        waitForToast("无网络链接.");
        // The six orders stay and the footer is removed, so seven items become six.
        assertEquals(6, items(list).size());
        assertTrue(items(list).stream().noneMatch(item -> item instanceof FootViewInfo));
    }

    /** A page that failed to load comes with the next scroll, after every row already shown. */
    @Test
    public void orderListLoadsAFailedPageAgainOnTheNextScroll() throws Exception {
        memberWithOrders(12);
        RecyclerView list = unpaidOrders();
        waitUntil(() -> items(list).size() == 11);
        // A copy of the first ten rows is taken before the retry, to prove they are neither
        // replaced nor reordered afterwards.
        List<?> firstPage = new ArrayList<>(items(list).subList(0, 10));
        // Ten rows remain after the failed load, because the footer is taken away.
        failLoadMoreThenScrollAgain(list, "无网络链接.", 10);
        // After the retried page there are twelve orders plus a footer.
        assertEquals(13, items(list).size());
        assertEquals(firstPage, items(list).subList(0, 10));
        // distinct() counting twelve order objects shows that the retried page repeated no order
        // from the first page.
        assertEquals(12, items(list).stream().filter(item -> item instanceof MyOrderInfoChild).distinct().count());
    }

    /** The same for the journal: a page that failed to load comes with the next scroll, after every entry shown. */
    @Test
    public void journalLoadsAFailedPageAgainOnTheNextScroll() throws Exception {
        // the demo member pays five orders from the balance and cancels them: ten more entries, the balance as it was
        for (int i = 0; i < 5; i++) {
            // The save answer supplies the order's id and total, which feed the pay and cancel
            // calls below.
            JsonObject order = backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/appSaveOrder", "DISTRICT", "330106",
                    "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2800",
                    "RECEIVE_POINT_Y", "120.1400").getAsJsonObject("order");
            String id = order.get("ORDER_ID").getAsString();
            backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/orderBalancePay", "ORDER_ID", id,
                    "MONEY", order.get("TOTAL_MONEY").getAsString(), "MAKEUP", "0");
            backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/orderCancel", "ORDER_ID", id);
        }
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The expected entries come straight from the server in one request, before the screen
        // opens. The list's entries after the retry must equal them in the same order.
        List<JournalListInfoChild> twoPages = RequestHelper.INSTANCE.of(app())
                .getUserPayLog(null, "20", "1", "1990-01-01", today).blockingFirst().getPd().getList();

        MyJournalActivity screen = launch(MyJournalActivity.class);
        // The journal fragment is the one whose position argument is 1.
        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("position") == 1).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        waitUntil(() -> items(list).size() == 11);
        failLoadMoreThenScrollAgain(list, "无网络链接.", 10);
        // Only BALANCE_ID values are compared, in order, so footers and other item types are
        // filtered out first.
        assertEquals(twoPages.stream().map(JournalListInfoChild::getBALANCE_ID).collect(Collectors.toList()),
                items(list).stream().filter(item -> item instanceof JournalListInfoChild)
                        .map(item -> ((JournalListInfoChild) item).getBALANCE_ID()).collect(Collectors.toList()));
    }

    /** The same for the order messages. */
    @Test
    public void messagesLoadAFailedPageAgainOnTheNextScroll() throws Exception {
        // twelve orders, each cancelled: twelve order messages
        String phone = newPhone();
        // A fresh member is registered with the code that sms(phone) yields for this registration
        // request.
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        for (int i = 0; i < 12; i++) {
            String id = backend(phone, "123456", "appOrderfrom/appSaveOrder", "DISTRICT", "330106", "SEND_POINT_X", "30.2770",
                    "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2800", "RECEIVE_POINT_Y", "120.1400")
                    .getAsJsonObject("order").get("ORDER_ID").getAsString();
            backend(phone, "123456", "appOrderfrom/orderCancel", "ORDER_ID", id);
        }
        signIn(phone, "123456");
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("adcode", "330106").commit();
        MessageActivity screen = launch(MessageActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        waitUntil(() -> items(list).size() == 11);
        // Unlike the order and journal lists, eleven items stay after the failed load, and the
        // toast has no full stop.
        failLoadMoreThenScrollAgain(list, "无网络链接", 11);
        // The retried page brings the count to twelve.
        assertEquals(12, items(list).size());
    }

    /** Only the first city of each letter shows the letter, also on rows the list reuses while scrolling. */
    @Test
    public void cityListShowsEachLetterOnItsFirstCityOnly() {
        // The list is laid out 800 high and scrolled 600 at a time over six passes, so rows are
        // reused across positions.
        SelectCityActivity screen = launch(SelectCityActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        Set<Integer> checked = new HashSet<>();
        for (int scroll = 0; scroll < 6; scroll++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int position = list.getChildAdapterPosition(row);
                List<?> items = items(list);
                // Items that are not CityEntity are skipped and never counted as checked.
                if (!(items.get(position) instanceof CityEntity)) continue;
                Object previous = position == 0 ? null : items.get(position - 1);
                // A city shows its letter when the item before it is not a city or has a different
                // first category letter. A second city under the same letter must have its letter
                // hidden.
                boolean first = !(previous instanceof CityEntity) || letter(previous) != letter(items.get(position));
                boolean shown = row.findViewById(R.id.city_catagory).getVisibility() == View.VISIBLE;
                // The city name is the assertion message, so a failure names the row.
                assertEquals(((CityEntity) items.get(position)).getCityname(), first, shown);
                checked.add(position);
            }
            list.scrollBy(0, 600);
        }
        // Skipped positions are never added to the set. This therefore holds only when every item
        // is a CityEntity and each one was on screen in some pass.
        assertEquals(items(list).size(), checked.size());
    }

    private static char letter(Object city) {
        // The first character of the category is the letter. An empty category would throw
        // StringIndexOutOfBoundsException here.
        return ((CityEntity) city).getCitycatagory().charAt(0);
    }

    /** A new member with this many unpaid orders, signed in. */
    private static void memberWithOrders(int count) {
        // A newly registered member starts with no orders, so the count passed in is exact.
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        for (int i = 0; i < count; i++) {
            // The orders are saved with no pay call, so they stay unpaid.
            backend(phone, "123456", "appOrderfrom/appSaveOrder", "DISTRICT", "330106", "SEND_POINT_X", "30.2770",
                    "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2800", "RECEIVE_POINT_Y", "120.1400");
        }
        signIn(phone, "123456");
    }

    private RecyclerView unpaidOrders() {
        MyOrderActivity screen = launch(MyOrderActivity.class);
        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("position") == 1).findFirst().get();
        return page.getView().findViewById(R.id.recyclerview);
    }

    /**
     * Offline, a scroll to the end fails to load more: its toast shows and these rows stay. Back online, the list is
     * scrolled up a little and down to its end again, and this waits for the rows to change.
     */
    private static void failLoadMoreThenScrollAgain(RecyclerView list, String toast, int rowsLeft) throws Exception {
        offline(true);
        scrollToEnd(list);
        waitForToast(toast);
        // The failed load must leave exactly the given number of rows, which the caller knows for
        // its list.
        assertEquals(rowsLeft, items(list).size());

        offline(false);
        // Scrolling up 300 first moves the list off its end, so the following scrollToEnd reaches
        // the end anew and can start another load.
        list.scrollBy(0, -300);
        scrollToEnd(list);
        // The wait is for any change in size rather than a fixed count, so each caller asserts the
        // final count itself.
        waitUntil(() -> items(list).size() != rowsLeft);
    }

    private static List<?> items(RecyclerView list) {
        // Returns the adapter's item list with footers included. The assertions read it instead of
        // the row views.
        return ((MultiTypeAdapter) list.getAdapter()).getItems();
    }
}
