/*
 * Exercises the home screen's drawer, title, order banner, update dialog, push receiver and back
 * key, mostly against the test server. Most tests launch MainActivity, act on a view and then read
 * the next started intent through nextScreen. That helper skips permission-request screens and
 * returns the class name. Shared helpers place and pay an order for the demo member, send a push
 * broadcast, draw frames so the drawer animation can finish, and press back with a key down and
 * up.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.alritia.xyc.utils.StorageUtils;
import com.alritia.xyc.utils.AppConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.RequestHelper;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.CompletedOrderPushInfo;
import com.sollevia.retrofitutilskt.parcelable.DeliveryOrderPushInfo;
import com.sollevia.retrofitutilskt.parcelable.ReceiveOrderPushInfo;
import com.sollevia.retrofitutilskt.parcelable.UserInfo;
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    /**
     * The broadcast action that push() sends, with message and extras strings, for the home screen
     * to turn into bus events.
     */
    private static final String PUSH_ACTION = "com.alritia.xyc.jpushdemo.MESSAGE_RECEIVED_ACTION";

    @Test
    public void drawerHeaderShowsMemberAfterLoginAndOpensItsScreens() {
        MainActivity home = launch(MainActivity.class);
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        // Before sign-in the header shows a 0.00 balance and no phone number, and tapping the
        // balance row opens login instead of the balance screen.
        waitUntil(() -> "0.00".equals(header(header, R.id.tv_user_balance)));
        assertEquals("", header(header, R.id.tv_phone_number));
        header.findViewById(R.id.layout_user_balance).performClick();
        Intent toLogin = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = launch(LoginActivity.class, toLogin);
        type(login, R.id.ed_phoneNumber, DEMO_PHONE);
        type(login, R.id.et_pwd, DEMO_PASSWORD);
        tap(login, R.id.btn_sign_in);
        // The header changes only after the sign-in answer arrives, so the test waits on the phone
        // number.
        waitUntil(() -> DEMO_PHONE.equals(header(header, R.id.tv_phone_number)));
        // Balance and coupon count are read fresh from the server because the tests here spend
        // from the demo balance. The balance is compared as a number within 0.001, so its
        // formatting does not matter.
        JsonObject fresh = backend(DEMO_PHONE, DEMO_PASSWORD, "appmember/queryMemberBalance").getAsJsonObject("pd");
        assertEquals("演示用户", header(header, R.id.tv_user_name));
        assertEquals(fresh.get("BALANCE").getAsDouble(), Double.parseDouble(header(header, R.id.tv_user_balance)), 0.001);
        assertEquals(fresh.get("COUPON_COUNT").getAsString(), header(header, R.id.tv_user_coupon));
        ImageView avatar = header.findViewById(R.id.iv_avatar);
        waitUntil(() -> avatar.getDrawable() != null);

        header.findViewById(R.id.layout_user_balance).performClick();
        assertEquals(MyBalanceActivity.class.getName(), nextScreen(home));
        header.findViewById(R.id.layout_user_coupon).performClick();
        assertEquals(MyCouponActivity.class.getName(), nextScreen(home));
        header.findViewById(R.id.layout_userinfo).performClick();
        assertEquals(UserInfoActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void drawerMenuOpensItsScreensAndHidesVipForVipMember() {
        // signIn returns the member, whose pd is reused below to build a VIP copy.
        UserInfo member = signIn(DEMO_PHONE, DEMO_PASSWORD);
        MainActivity home = launch(MainActivity.class);
        NavigationView nav = home.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.nav_VIP).isVisible());

        int[] items = {R.id.nav_orders, R.id.nav_VIP, R.id.nav_cooperation, R.id.nav_share};
        Class<?>[] screens = {MyOrderActivity.class, ApplyVipActivity.class, PartnerActivity.class, RewardActivity.class};
        String[] titles = {"我的订单", "VIP申请", "加盟合作", "邀请有奖"};
        for (int i = 0; i < items.length; i++) {
            assertEquals(titles[i], nav.getMenu().findItem(items[i]).getTitle().toString());
            // A positive intrinsic width shows that each item's icon was loaded.
            assertTrue(nav.getMenu().findItem(items[i]).getIcon().getIntrinsicWidth() > 0);
            // performIdentifierAction fires the item as a tap would.
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), nextScreen(home));
        }
        // The settings and help rows are layouts whose second child is the label.
        assertEquals("设置", ((TextView) ((ViewGroup) home.findViewById(R.id.layout_settings)).getChildAt(1)).getText().toString());
        assertEquals("帮助", ((TextView) ((ViewGroup) home.findViewById(R.id.layout_help)).getChildAt(1)).getText().toString());
        tap(home, R.id.layout_settings);
        assertEquals(SettingActivity.class.getName(), nextScreen(home));
        tap(home, R.id.layout_help);
        assertEquals(HelpActivity.class.getName(), nextScreen(home));

        // The stored member is rewritten as JSON with VIP set to "1", together with isVip 1. A
        // newly launched home screen must then hide the VIP item.
        JsonObject vip = new Gson().toJsonTree(member.getPd()).getAsJsonObject();
        vip.addProperty("VIP", "1");
        prefs().edit().putInt("isVip", 1).putString("userInfo", new Gson().toJson(vip)).commit();
        MainActivity vipHome = launch(MainActivity.class);
        NavigationView vipNav = vipHome.findViewById(R.id.nav_view);
        assertFalse(vipNav.getMenu().findItem(R.id.nav_VIP).isVisible());
    }

    @Test
    public void titleShowsStreetOfFixAndThePickedCity() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity home = launch(MainActivity.class);

        // The title shows the street of the located address. The fix also stores its latitude,
        // longitude, city, adcode, city code and address in the default preferences.
        waitUntil(() -> "省府路".equals(text(home, R.id.tv_title)));
        assertEquals("30.2741", prefs().getString("latitude", ""));
        assertEquals("120.1551", prefs().getString("longitude", ""));
        assertEquals("杭州市", prefs().getString("city", ""));
        assertEquals("330106", prefs().getString("adcode", ""));
        assertEquals("0571", prefs().getString("cityCode", ""));
        assertEquals("西湖区浙江省人民政府", prefs().getString("address", ""));

        tap(home, R.id.layout_location);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        SelectCityActivity cities = launch(SelectCityActivity.class, pick);
        RecyclerView list = cities.findViewById(R.id.recyclerview);
        // A 2000-pixel-tall layout puts many rows on screen. The last laid-out row is tapped,
        // whatever city it holds, and its name must become the title.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = list.getChildAt(list.getChildCount() - 1);
        TextView name = row.findViewById(R.id.city_name);
        String city = name.getText().toString();
        name.performClick();
        // Lets the choice reach the home screen before its title is read.
        idle();
        assertEquals(city, text(home, R.id.tv_title));
    }

    @Test
    public void messageIconNeedsLogin() {
        MainActivity home = launch(MainActivity.class);
        tap(home, R.id.iv_message);
        assertEquals(LoginActivity.class.getName(), nextScreen(home));

        // The same home screen is used after sign-in, so the icon checks the login state at each
        // tap.
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        tap(home, R.id.iv_message);
        assertEquals(MessageActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void ongoingOrderBannerShowsCountAndRefreshes() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        MainActivity home = launch(MainActivity.class);
        // The count is taken from the server first because the demo member may already have
        // ongoing orders. The banner must be visible exactly when that count is above zero.
        int before = ongoingCount();
        waitUntil(() -> (home.findViewById(R.id.layout_orders_tips).getVisibility() == View.VISIBLE) == (before > 0));

        payNewOrder();
        // After the payment the event is posted, and the banner text must start with the count
        // plus one. For example, 3 before requires text starting with 4 and the order wording.
        RxBus.getDefault().post(AppConstants.refreshOngoingOrdersCountEvent);
        waitUntil(() -> text(home, R.id.tv_orders_tips).startsWith((before + 1) + "个订单"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_orders_tips).getVisibility());
        tap(home, R.id.layout_orders_tips);
        assertEquals(MyOrderActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void notLoggedInAnswerLogsInAgainWithStoredPasswordAndCarriesOn() {
        payNewOrder();
        // Only the phone and password are stored here. The banner appearing and the userInfo
        // stored afterwards show that a not-logged-in answer led to a sign-in with them.
        prefs().edit().putString("phoneNumber", DEMO_PHONE).putString("password", DEMO_PASSWORD).commit();
        MainActivity home = launch(MainActivity.class);

        waitUntil(() -> home.findViewById(R.id.layout_orders_tips).getVisibility() == View.VISIBLE);
        UserInfoDataBean stored = new Gson().fromJson(prefs().getString("userInfo", ""), UserInfoDataBean.class);
        assertEquals(DEMO_PHONE, stored.getPHONE());
    }

    @Test
    public void newerVersionDownloadsAndRefusesUnsignedFile() {
        // Storage permissions are granted before launch so the download needs no prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = launch(MainActivity.class);
        // The update dialog is shown some time after launch, so the test waits until it is
        // showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1、修复已知问题\n2、优化下单流程", ((TextView) update.findViewById(R.id.tv_message)).getText().toString());

        // Accepting closes the update dialog and opens a separate progress dialog, which is then
        // read from the latest dialog.
        update.findViewById(R.id.btn_positive).performClick();
        idle();
        assertFalse(update.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotSame(update, progress);
        waitForToast("下载完毕，请进行安装");
        ProgressBar bar = progress.findViewById(R.id.update_progress);
        // A finished download fills the bar to its maximum.
        assertTrue(bar.getMax() > 0 && bar.getProgress() == bar.getMax());
        assertFalse(progress.isShowing());
        // With the downloaded file refused, no .apk stays in the storage directory, and nextScreen
        // finds no install screen.
        File[] left = new File(StorageUtils.AssetReader.INSTANCE.getStorageDir(app(), "", true)).listFiles((d, name) -> name.endsWith(".apk"));
        assertEquals(0, left.length);
        assertNull(nextScreen(home));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pushBroadcastsBecomeBusEvents() {
        MainActivity home = launch(MainActivity.class);
        List<Object> events = new ArrayList<>();
        List<Disposable> subscriptions = new ArrayList<>();
        // Each subscription collects bus events of one type into the same list, so the list keeps
        // the arrival order across types.
        for (Class<?> type : new Class<?>[]{ReceiveOrderPushInfo.class, DeliveryOrderPushInfo.class,
                CompletedOrderPushInfo.class, String.class}) {
            subscriptions.add(RxBus.getDefault().subscribe((Class<Object>) type, up -> up, events::add));
        }
        // The message text selects the kind of push and the extras JSON fills its fields. The
        // first three pushes must arrive as objects at indexes 0 to 2.
        push("骑手已抢单，请查看详情", "{\"ORDER_ID\":\"O1\",\"POSTMAN_NAME\":\"张三\"}");
        push("骑手已达取货地点，请查看详情", "{\"ORDER_ID\":\"O2\"}");
        push("骑手已完成订单，请查看详情", "{\"ORDER_ID\":\"O3\",\"STATE\":\"9909\"}");
        push("您已成功取消订单，请查看详情", "{}");
        // Disposed before the asserts so that later bus posts cannot reach this list.
        for (Disposable subscription : subscriptions) subscription.dispose();

        assertEquals("O1", ((ReceiveOrderPushInfo) events.get(0)).getORDER_ID());
        assertEquals("张三", ((ReceiveOrderPushInfo) events.get(0)).getPOSTMAN_NAME());
        assertEquals("O2", ((DeliveryOrderPushInfo) events.get(1)).getORDER_ID());
        assertEquals("9909", ((CompletedOrderPushInfo) events.get(2)).getSTATE());
        // The string events are checked with contains, so their order and count among the events
        // are left open.
        assertTrue(events.contains(AppConstants.orderDoneEvent));
        assertTrue(events.contains(AppConstants.refreshUserBalanceEvent));
        assertTrue(events.contains(AppConstants.refreshOngoingOrdersCountEvent));
    }

    @Test
    public void backClosesDrawerThenNeedsSecondPressToExit() {
        MainActivity home = launch(MainActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer slides over several frames, so frames() runs the slide to its end before its
        // state is checked.
        tap(home, R.id.iv_drawer);
        frames(home);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        pressBack(home);
        frames(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());
        // With the drawer closed, the first back press only shows the press-again toast, and the
        // next one finishes the screen.
        pressBack(home);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        pressBack(home);
        assertTrue(home.isFinishing());
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    private static String header(View header, int id) {
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    /** The class of the next screen started, past the permission screens; null when none. */
    private static String nextScreen(Activity screen) {
        // idle() first lets pending starts be recorded. The loop then drops permission-library
        // screens until another screen is found or none are left.
        idle();
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (!next.getComponent().getClassName().startsWith("com.github.dfqin")) return next.getComponent().getClassName();
        }
        return null;
    }

    private static int ongoingCount() {
        // Reads the ongoing-order count straight from the server, blocking until the first answer.
        return RequestHelper.INSTANCE.of(app()).getOngoingOrderCount().blockingFirst().getPd().getCount();
    }

    /** The demo member places an order across Hangzhou and pays it from the balance: it is then ongoing. */
    private static void payNewOrder() {
        JsonObject order = backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/appSaveOrder", "DISTRICT", "330106",
                "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "RECEIVE_POINT_X", "30.2100",
                "RECEIVE_POINT_Y", "120.2100").getAsJsonObject("order");
        // The pay answer's result must be the string "true", so a failed payment stops the test
        // here rather than at a later check.
        assertEquals("true", backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/orderBalancePay",
                "ORDER_ID", order.get("ORDER_ID").getAsString()).get("result").getAsString());
    }

    private static void push(String message, String extras) {
        // idle() after the broadcast lets the receiver run before the next push is sent.
        app().sendBroadcast(new Intent(PUSH_ACTION).putExtra("message", message).putExtra("extras", extras));
        idle();
    }

    /** Draws the screen frame by frame for a second, as the display does, so that the drawer slides. */
    private static void frames(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // A bitmap the size of the decor view gives draw() a real canvas to render into.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            // Sixty frames of 16 ms advance the main looper by 960 ms in total, with a draw after
            // each step so the drawer animation moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    private static void pressBack(Activity screen) {
        // A full press, key down then key up, is sent. idle() then lets the resulting toast or
        // finish take effect.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
