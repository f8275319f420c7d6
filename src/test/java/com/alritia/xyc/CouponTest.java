/*
 * Checks the coupon screen. A freshly registered member gets one coupon row showing its count,
 * threshold and city, and tapping that row closes the screen. An existing member's coupons arrive
 * in pages as the list is scrolled to its end.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.sollevia.retrofitutilskt.parcelable.MyCouponListInfoChild;
import me.drakeet.multitype.MultiTypeAdapter;
import org.junit.Test;

public class CouponTest extends AppTest {
    @Test
    public void cityCouponsListedAndTapCloses() {
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        signIn(phone, "123456");
        // City and adcode are stored before launch, so the list is fetched for that city.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("city", "杭州市").putString("adcode", "330106").commit();

        MyCouponActivity screen = launch(MyCouponActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Laid out at an exact size so that the first row is bound and findViewByPosition can
        // return it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("1张", ((TextView) row.findViewById(R.id.tv_coupon_count)).getText().toString());
        assertEquals("满15元使用", ((TextView) row.findViewById(R.id.tv_coupon_price_lable)).getText().toString());
        assertEquals("仅限杭州市", ((TextView) row.findViewById(R.id.tv_coupon_city)).getText().toString());

        row.performClick();
        assertTrue(screen.isFinishing());
    }

    /** Ten coupon kinds a page: the next page adds the other two once, then paging ends. */
    @Test
    public void couponsComeTenKindsAPageWithoutRepeats() {
        signIn("13800138010", "123456");
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("city", "杭州市").putString("adcode", "330106").commit();
        MyCouponActivity screen = launch(MyCouponActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Eleven items for a first page of ten: the extra item is gone by the last page, since the
        // final check casts every item to a coupon.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);

        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        scrollToEnd(list);
        // The count falls to twelve after the second scroll: no page follows, and the extra item
        // is removed.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Distinct names across all twelve items show that the second page repeated no kind
        // already listed.
        assertEquals(12, ((MultiTypeAdapter) list.getAdapter()).getItems().stream()
                .map(coupon -> ((MyCouponListInfoChild) coupon).getNAME()).distinct().count());
    }
}
