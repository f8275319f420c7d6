/*
 * Signs in the demo member, opens the journal screen and switches its pager to the second page. It
 * then finds the recharge list by its fragment's position argument and checks the first row's
 * order number and pay channel.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;

public class JournalTest extends AppTest {
    @Test
    public void rechargeTabListsTheRecharges() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        MyJournalActivity screen = launch(MyJournalActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();

        Fragment page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("position") == 2).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is laid out by hand so that findViewByPosition(0) has a row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("R202401010001", ((TextView) row.findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("支付宝充值", ((TextView) row.findViewById(R.id.tv_pay_channel)).getText().toString());
    }
}
