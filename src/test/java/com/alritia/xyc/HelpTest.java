/*
 * Checks the secondary screens: the about page's version and centred toolbar title, and the
 * agreement text loaded from the assets. It also covers the help FAQ with its refresh, service
 * phone and picture preview, and the folding state of answers under row reuse. The last test
 * checks the web screen's title and URL. The private title helper finds the shown toolbar title by
 * scanning the toolbar's children for the first non-empty text view.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.junit.Test;

public class HelpTest extends AppTest {
    @Test
    public void aboutShowsTheAppVersion() {
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
    }

    @Test
    public void toolbarTitleSitsInTheMiddle() {
        AboutActivity about = launch(AboutActivity.class);
        Toolbar toolbar = about.findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.getChildAt(0);
        // The title's midpoint must lie within one pixel of the toolbar's middle. For example, a
        // 1080-wide toolbar needs (left + right) / 2 between 539 and 541.
        assertEquals(toolbar.getWidth() / 2f, (title.getLeft() + title.getRight()) / 2f, 1f);
    }

    @Test
    public void registrationOpensTheAgreementText() throws Exception {
        RegisterActvity register = launch(RegisterActvity.class);
        tap(register, R.id.layout_agreement);
        AgreementActivity agreement = launch(AgreementActivity.class, shadowOf(register).getNextStartedActivity());

        String asset;
        try (InputStream in = app().getAssets().open("agreement.txt")) {
            // The \A delimiter makes next() return the whole stream as one token, so the full
            // asset is read.
            asset = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        assertFalse(text(agreement, R.id.tv_agreement_content).isEmpty());
        // The screen shows the asset rendered as HTML, so the expected text is built the same way.
        // The empty check above stops an empty view from matching an empty rendering.
        assertEquals(Html.fromHtml(asset).toString(), text(agreement, R.id.tv_agreement_content));
    }

    @Test
    public void helpListsTheFaqRefreshesCallsTheServicePhoneAndPreviewsThePicture() throws Exception {
        // The adcode is stored before launch so the help screen starts with a district. Three FAQ
        // entries are expected for it.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("adcode", "330106").commit();
        HelpActivity help = launch(HelpActivity.class);
        RecyclerView list = help.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        SwipeRefreshLayout refresh = help.findViewById(R.id.refreshlayout);
        // The listener is a private field of SwipeRefreshLayout. It is read by reflection and
        // called the way a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is switched on first, so the wait below passes only once the screen has
        // turned it off after the reload.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals(3, list.getAdapter().getItemCount());

        // the service phone comes in its own answer: the menu dials once it has arrived
        Intent[] dial = new Intent[1];
        // The phone number arrives in a separate answer, and a menu click before then starts
        // nothing. So the click is repeated inside the wait until an intent appears, and the
        // one-element array carries that intent out of the lambda.
        waitUntil(() -> {
            shadowOf(help).clickMenuItem(R.id.action_call_phone);
            return (dial[0] = shadowOf(help).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:0571-88880106", dial[0].getDataString());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // Clicking the question row unfolds its answer. The picture inside the answer then opens
        // the preview screen.
        row.findViewById(R.id.layout_faq_item).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_content).getVisibility());
        row.findViewById(R.id.iv_image).performClick();
        Intent open = shadowOf(help).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), open.getComponent().getClassName());

        PreviewActivity preview = launch(PreviewActivity.class, open);
        assertEquals("图片预览", title(preview));
        ImageView image = preview.findViewById(R.id.preview_image);
        // The picture loads after launch, so the test waits for a drawable instead of checking at
        // once.
        waitUntil(() -> image.getDrawable() != null);
    }

    /** Scrolled away and back, with the list reusing its rows, each question keeps its own answer open or folded. */
    @Test
    public void anOpenedAnswerStaysWithItsQuestionWhenRowsAreReused() {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("adcode", "330106").commit();
        HelpActivity help = launch(HelpActivity.class);
        RecyclerView list = help.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // a short window, and rows that leave it are reused at once, as on a list longer than the screen
        list.setItemViewCacheSize(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        // A 40-pixel window shows only part of the list, so scrolling moves rows in and out.
        list.layout(0, 0, 1080, 40);
        list.getChildAt(0).findViewById(R.id.layout_faq_item).performClick();

        // Even passes scroll down 1200 pixels in forty 30-pixel steps and odd passes scroll back
        // up. After each pass only the row at adapter position 0 may show its answer and picture;
        // every other row must be GONE.
        for (int pass = 0; pass < 4; pass++) {
            for (int step = 0; step < 40; step++) list.scrollBy(0, pass % 2 == 0 ? 30 : -30);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int expected = list.getChildAdapterPosition(row) == 0 ? View.VISIBLE : View.GONE;
                assertEquals(expected, row.findViewById(R.id.tv_content).getVisibility());
                assertEquals(expected, row.findViewById(R.id.iv_image).getVisibility());
            }
        }
    }

    @Test
    public void webPageLoadsTheUrlUnderItsTitle() {
        // Only the URL handed to the WebView and the toolbar title are checked, so what the
        // address serves does not matter here.
        String url = System.getProperty("xyc.server") + "static/uploadImgs/advertisement/1.png";
        WebActivity web = launch(WebActivity.class, new Intent(app(), WebActivity.class)
                .putExtra("url", url).putExtra("title", "活动"));
        assertEquals("活动", title(web));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The title the screen's CenteredToolbar shows (its own centred text view). */
    private static String title(Activity screen) {
        // The first non-empty text view wins, so an empty title view is passed over. The helper
        // returns null when no child has text.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().length() > 0) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }
}
