/*
 * Checks the amounts the app derives from an order. The pay tests build orders from relaxed JSON
 * and set a member discount in the stored user info, then read the shown price and the balance
 * hint, which is the only place the discount shows. Further tests cover a balance payment without
 * a pay password and then with too little money, and read the breakdown sheet of a backend-priced
 * route order. The rule text for the template's pricing modes and two order-list rows bound
 * straight to their view holder come last.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alritia.xyc.binder.MyOrderListViewBinder;
import com.alritia.xyc.utils.AppConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.bus.RxBus;
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfoChild;
import com.sollevia.retrofitutilskt.parcelable.OrderPriceTemplateDataBean;
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean;
import kotlin.Unit;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The price rules: what the pay screen asks for, its breakdown, the rule text and the order list's amounts. */
public class PriceRulesTest extends AppTest {
    /**
     * A shared order prefix left open on purpose: each test appends its own fields and the closing
     * brace; Gson reads the unquoted names and single quotes leniently.
     */
    private static final String ORDER = "{ORDER_ID:'T1',ORDERTYPE:'100201',GETTIME:'立即取件',";

    @Test
    public void payPriceTakesOffTheCouponAndDiscountsAllButTheMarkup() {
        // Total 30 with a 5 coupon and a 5 markup, for a member at 80%.
        PayActivity pay = pay(ORDER + "TOTAL_MONEY:'30',MARKUP:5,coupon:{MONEY:'5',COUPONLIST_ID:'C1'}}", "80", new Intent());
        assertEquals("30", text(pay, R.id.tv_original_price));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.layout_original_price).getVisibility());
        // The shown price takes off only the coupon, 30 - 5 = 25.0; the discount shows up only in
        // the balance hint.
        assertEquals("25.0", text(pay, R.id.tv_price));
        // (30 - 5 coupon - 5 markup) x 80% + 5 markup
        assertEquals("(余额仅需支付21.0元)", balanceHint(pay));
    }

    @Test
    public void tailPaymentAsksWhatTheSonsStillOweWithTheOrderDiscount() {
        // Two sons owe 20 - 15 = 5 and 12 - 0 = 12; the member rate is 100, so any discount comes
        // from the order's own list.
        PayActivity pay = pay(ORDER + "TOTAL_MONEY:'32',ORDER_SON_COUNT:2,discounts:[{MONEY:'90'}],"
                + "SONLIST:[{TOTAL_MONEY:'20',PAY_MONEY:'15'},{TOTAL_MONEY:'12',PAY_MONEY:'0'}]}", "100", new Intent());
        // A tail payment shows no original price, since it asks less than the order total.
        assertEquals(View.GONE, pay.findViewById(R.id.layout_original_price).getVisibility());
        // the sons' totals less what they paid (5 + 12), at the order's 90%
        assertEquals("17.0", text(pay, R.id.tv_price));
        // 17 x 90% = 15.3, so the order's 90 overrides the member's 100.
        assertEquals("(余额仅需支付15.3元)", balanceHint(pay));
    }

    /** The order list hands a delivered order's surcharges to pay as a renewal: only they are asked, no coupon. */
    @Test
    public void renewalAsksOnlyTheAddedCharge() {
        // The order total 30 and its coupon are ignored; only the 9 passed as orderAddPrice is
        // asked.
        PayActivity pay = pay(ORDER + "STATE:'9909',TOTAL_MONEY:'30',coupon:{MONEY:'5',COUPONLIST_ID:'C1'}}", "100",
                new Intent().putExtra("isRenewals", true).putExtra("orderAddPrice", 9f));
        assertEquals(View.GONE, pay.findViewById(R.id.layout_original_price).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.tv_use_coupon).getVisibility());
        assertEquals("9.0", text(pay, R.id.tv_price));
        // At a member rate of 100 the balance hint equals the added charge.
        assertEquals("(余额仅需支付9.0元)", balanceHint(pay));
    }

    /** Paying from the balance needs a pay password first, then a balance that covers the pay price. */
    @Test
    public void balancePayAsksForAPayPasswordThenRefusesAShortBalance() {
        // A freshly registered member has no pay password yet, which is what the first tap relies
        // on.
        String phone = newPhone();
        backend(null, null, "appcode/registersms", "PHONE", phone);
        backend(null, null, "appmember/memberRegister", "PHONE", phone, "CODE", sms(phone), "PASSWORD", "123456", "DISTRICT", "330106");
        signIn(phone, "123456");
        PreOrderInfoDataBean order = new Gson().fromJson(ORDER + "TOTAL_MONEY:'14'}", PreOrderInfoDataBean.class);
        PayActivity pay = launch(PayActivity.class, new Intent(app(), PayActivity.class).putExtra("preOrderInfo", order));
        RecyclerView channels = pay.findViewById(R.id.recyclerview);
        waitUntil(() -> channels.getAdapter().getItemCount() == 3);
        balanceRow(pay).performClick();

        tap(pay, R.id.btn_done);
        // Without a pay password the balance tap sends the member to set one instead of showing
        // the password dialog.
        assertEquals(SettingPayPWDActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        backend(phone, "123456", "appmember/memberSetPayPassword", "PAY_PASSWORD", "123456");
        // Signing in again stores user info that now has a pay password; the refresh event makes
        // the open pay screen read it again.
        signIn(phone, "123456");
        RxBus.getDefault().post(AppConstants.refreshUserInfoEvent);
        tap(pay, R.id.btn_done);
        assertEquals("余额不足，请充值！", ShadowToast.getTextOfLatestToast());
        // A balance that does not cover 14 is refused with a toast before any password dialog
        // opens.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A route order priced by the backend: the breakdown's legs make up the mileage, and all its rows the total. */
    @Test
    public void breakdownSplitsTheTotalIntoLegsOverweightSpecialGoodsAndMarkup() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("adcode", "330106").commit();
        // Weight 7, goods type id 3, markup 3 and two legs, the second marked isDrop, priced by
        // the backend on save.
        JsonObject saved = backend(DEMO_PHONE, DEMO_PASSWORD, "appOrderfrom/appSaveRouteOrder", "ORDER_DISTRICT", "330106",
                "CITY", "杭州市", "SEND_POINT_X", "30.2770", "SEND_POINT_Y", "120.1300", "ORDERTYPE", "100201",
                "GETTIME", "立即取件", "GOODSTYPE_ID", "3", "WEIGHT", "7", "MARKUP", "3", "SONLIST",
                "[{RECEIVE_POINT_X:'30.2100',RECEIVE_POINT_Y:'120.2100',TOTAL_DISTANCE:4.2},"
                        + "{RECEIVE_POINT_X:'30.2900',RECEIVE_POINT_Y:'120.0200',TOTAL_DISTANCE:9.7,isDrop:true}]");
        PreOrderInfoDataBean order = new Gson().fromJson(saved.get("order"), PreOrderInfoDataBean.class);
        PayActivity pay = launch(PayActivity.class, new Intent(app(), PayActivity.class).putExtra("preOrderInfo", order));
        waitUntil(() -> {
            tap(pay, R.id.tv_order_price_tips);
            return ShadowDialog.getLatestDialog() instanceof BottomSheetDialog;
        });
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup legs = sheet.findViewById(R.id.layout_order_main_price);

        // each leg without its goods fee: 4.2 km 10 + 2 x 2, 9.7 km (a drop point) 10 + 7 x 2
        assertEquals(3, legs.getChildCount());
        // leg() joins label, price and the drop-icon visibility; the constants are appended as
        // ints, so GONE marks a leg that is not a drop point.
        assertEquals("4.2公里 14.0元 " + View.GONE, leg(legs.getChildAt(1)));
        assertEquals("9.7公里 24.0元 " + View.VISIBLE, leg(legs.getChildAt(2)));
        // The mileage label sums the legs, 4.2 + 9.7 = 13.9 km, and its amount sums their prices,
        // 14 + 24 = 38.
        assertEquals("里程费（13.9公里）", text(sheet, R.id.tv_order_main_price_lable));
        assertEquals("38.0元", text(sheet, R.id.tv_order_main_price));
        assertEquals("超重费（2公斤）", text(sheet, R.id.tv_order_add_weight_lable));
        // 7 kg is 2 kg over 5, at 2 per kg: 4.0.
        assertEquals("4.0元", text(sheet, R.id.tv_order_add_weight));
        assertEquals("特殊物品（鲜花x2）", text(sheet, R.id.tv_order_type_lable));
        // The goods fee is 2 per leg, and both legs carry flowers: 2 x 2 = 4.0.
        assertEquals("4.0元", text(sheet, R.id.tv_order_type));
        assertEquals("3元", text(sheet, R.id.tv_order_mark_up));
        // The saved total has to equal the sum of every breakdown row: 38 + 4 + 4 + 3 = 49.
        assertEquals(38 + 4 + 4 + 3, Double.parseDouble(order.getTOTAL_MONEY()), 0.001);
    }

    /** Mode "1" (per km in each band) is shown by PayTest; "2" adds a fixed sum per band, "3" names the band's price. */
    @Test
    public void ruleTextFollowsTheTemplatesPricingMode() {
        // Three bands: 0 to 3 km at 10, 3 to 10 at 2, and from 10 up at 3; END_DISTINCE is text so
        // the last band can hold a word instead of a number.
        String tiers = "zifei:[{START_DISTINCE:0,END_DISTINCE:'3',MODEL_MONEY:10.0},{START_DISTINCE:3,END_DISTINCE:'10',MODEL_MONEY:2.0},"
                + "{START_DISTINCE:10,END_DISTINCE:'以上',MODEL_MONEY:3.0}]}";
        assertEquals("4、计价规则：3公里内，每单10.0元；3-10公里之间，加2.0元；超出加3.0元（异常天气、高峰期等会有实时溢价）",
                rule("{MEMBER:[],moban:{STATE:'2'}," + tiers));
        assertEquals("4、计价规则：3公里内，每单10.0元；3-10公里之间，2.0元；超出3.0元（异常天气、高峰期等会有实时溢价）",
                rule("{MEMBER:[],moban:{STATE:'3'}," + tiers));
    }

    /** A delivered order still owing: the row sums overweight, overtime and the unpaid rest, and the pay tap asks that sum. */
    @Test
    public void orderRowOwingSurchargesShowsAndAsksTheirSumWithTheTail() {
        MyOrderInfoChild order = new Gson().fromJson("{ORDERTYPE:'100201',STATE:'9909',TOTAL_MONEY:'30',PAY_MONEY:'28',"
                + "ADD_WEIGHT:'2',WEIGHT:'5',LAST_MODIFY_TIME:'1700000000000',orderChargeDetail:["
                + "{CONTENT:'超时收费',REMARK:'12',PRICE:'3'},{CONTENT:'续重收费',REMARK:'2',PRICE:'4'}]}", MyOrderInfoChild.class);
        float[] asked = {0};
        // The callback is a Kotlin Function3, so it must return Unit; the array lets the lambda
        // record the amount asked with code 1001.
        View row = orderRow(order, (code, info, amount) -> {
            if (code == 1001) asked[0] = amount;
            return Unit.INSTANCE;
        });
        assertEquals("待续费", text(row, R.id.text_order_status));
        // 9.0 = 3 overtime + 4 overweight + 2 still unpaid (30 - 28); the labels repeat each
        // charge's REMARK.
        assertEquals("9.0元（超重:2.0公斤）（超时:12）分钟（尾款）", text(row, R.id.tv_pay_status_price));
        // The row price is the order total plus both surcharges: 30 + 3 + 4 = 37.00.
        assertEquals("37.00", text(row, R.id.text_price));
        row.findViewById(R.id.btn_do_pay).performClick();
        assertEquals(9.0f, asked[0], 0.001f);
    }

    @Test
    public void unpaidOrderRowPastItsPayWindowOffersNoPay() {
        // The creation time lies far enough back that the row treats the pay window as closed.
        MyOrderInfoChild order = new Gson().fromJson("{ORDERTYPE:'100201',STATE:'9901',TOTAL_MONEY:'14',INVOICE:'0',"
                + "CREATE_TIME:'1700000000000',LAST_MODIFY_TIME:'1700000000000',orderChargeDetail:[]}", MyOrderInfoChild.class);
        View row = orderRow(order, (code, info, amount) -> Unit.INSTANCE);
        assertEquals("待支付", text(row, R.id.text_order_status));
        assertEquals("订单已超时", text(row, R.id.tv_time_desc));
        // Once the window has closed, the pay button is hidden instead of just disabled.
        assertEquals(View.GONE, row.findViewById(R.id.btn_do_pay).getVisibility());
    }

    /** The pay screen for an order, as a member with the given discount (percent) who has a balance row. */
    private PayActivity pay(String orderJson, String discounts, Intent extras) {
        // Signing in stores the demo member's user info, which is then rewritten with the wanted
        // DISCOUNTS before the screen reads it.
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject member = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(app()).getString("userInfo", ""), JsonObject.class);
        member.addProperty("DISCOUNTS", discounts);
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("userInfo", member.toString())
                .putString("adcode", "330106").commit();
        PreOrderInfoDataBean order = new Gson().fromJson(orderJson, PreOrderInfoDataBean.class);
        // The caller's extras go in first, then the order; the screen is returned only after its
        // three channel rows have loaded.
        PayActivity pay = launch(PayActivity.class, new Intent(app(), PayActivity.class).putExtras(extras).putExtra("preOrderInfo", order));
        RecyclerView channels = pay.findViewById(R.id.recyclerview);
        waitUntil(() -> channels.getAdapter().getItemCount() == 3);
        return pay;
    }

    /**
     * The balance hint sits in the balance row and is where the discounted amount appears.
     */
    private static String balanceHint(PayActivity pay) {
        return text(balanceRow(pay), R.id.tv_pay_balance);
    }

    /**
     * Position 0 of the channel list is the balance row; the list is measured and laid out first
     * so that row has a view holder.
     */
    private static View balanceRow(PayActivity pay) {
        RecyclerView channels = pay.findViewById(R.id.recyclerview);
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        channels.layout(0, 0, 1080, channels.getMeasuredHeight());
        return channels.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Returns a leg as label, price and the int visibility of its drop icon, separated by spaces,
     * so one assert checks all three.
     */
    private static String leg(View row) {
        return text(row, R.id.tv_order_price_item_lable) + " " + text(row, R.id.tv_orderr_item_price) + " "
                + row.findViewById(R.id.iv_isdrop).getVisibility();
    }

    /**
     * Opens the price-description screen on a template parsed from JSON and returns its rule line.
     */
    private String rule(String templateJson) {
        OrderPriceTemplateDataBean template = new Gson().fromJson(templateJson, OrderPriceTemplateDataBean.class);
        OrderPriceDescActivity desc = launch(OrderPriceDescActivity.class,
                new Intent(app(), OrderPriceDescActivity.class).putExtra("order_price_desc_info", template));
        return text(desc, R.id.tv_order_price_rule);
    }

    /** One row of the unpaid tab (position 1) of the order list, bound to the order. */
    private static View orderRow(MyOrderInfoChild order, kotlin.jvm.functions.Function3<Integer, MyOrderInfoChild, Float, Unit> click) {
        // Inflated with no parent, so the row is bound and read without a list or adapter around
        // it.
        View view = LayoutInflater.from(app()).inflate(R.layout.binder_my_order_list_item, null);
        // The 1 selects the unpaid tab, which decides the row's buttons; the empty SparseArray
        // gives the holder no stored state to restore.
        new MyOrderListViewBinder.MyOrderViewHolder(view, 1, click, new SparseArray<>()).bind(order);
        return view;
    }

    /**
     * Reads a TextView's text by id; the cast throws if the id names another kind of view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
