/*
 * Runs the checkout screen for a pre-created order: it works out the amount due, lists the payment
 * channels, and carries the chosen payment through to success. onCreate reads the order from the
 * launching intent and sets totalPrice from it, then derives payPrice from any member or order
 * discount. It then fetches the wallet balance to fill the channel list and fetches the price
 * template used by the fee breakdown sheet. Channel 1 (balance) runs a chain of password check and
 * server calls, channel 2 goes through a WeChat prepay and the WeChat app, and channel 3 hands a
 * server-made order string to the Alipay SDK. Every successful path ends in finishOrNavigate,
 * which posts a bus event and either closes the screen or opens the ongoing-order screen.
 */
package com.alritia.xyc

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.AlipayOrderInfo
import com.sollevia.retrofitutilskt.parcelable.AlipayOrderInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfo
import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.OrderPriceTemplateDataBean
import com.sollevia.retrofitutilskt.parcelable.OrderPriceTemplateInfo
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.tencent.mm.sdk.modelpay.PayReq
import com.tencent.mm.sdk.openapi.IWXAPI
import com.tencent.mm.sdk.openapi.WXAPIFactory
import com.alritia.xyc.alipay.PayResult
import com.alritia.xyc.binder.PayBalanceBinder
import com.alritia.xyc.binder.PayChannelBinder
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.extensions.showToast as toast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.DecimalCalculator
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.widget.LoadingDialog
import com.alritia.xyc.widget.PayPwdView
import com.alritia.xyc.widget.SpaceItemDecoration
import com.alritia.xyc.wxapi.WechatPayHelper
import com.alritia.xyc.wxapi.WechatPayParam
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_pay_order.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import java.util.LinkedList

class PayActivity : BaseActivity() {

    /**
     * Filled from the "preOrderInfo" parcelable in onCreate; nearly every later step reads it, so
     * it must be set before anything else in onCreate touches the order.
     */
    lateinit var mPreOrderInfoDataBean: PreOrderInfoDataBean
    /**
     * Parsed from the persisted JSON in mUserInfoStr, and parsed again on the refresh event and
     * before a balance payment. It stays uninitialized when that string is empty, and
     * calculatePayPrice and the balance button read it.
     */
    lateinit var mUserInfo: UserInfoDataBean

    /**
     * The amount shown in tv_price before member discounts. It is set once in onCreate from the
     * renewal, coupon, tip or plain-total branch.
     */
    var totalPrice = 0f
        private set
    /**
     * The amount after the member or order discount. It is what balance payments send, while the
     * WeChat and Alipay paths send totalPrice.
     */
    var payPrice = 0f
        private set

    /**
     * True when the first order detail line has STATE "9906". It selects the VIP wording in
     * payment subjects and routes balance payments through updateOrderState.
     */
    var isVipRenewals = false//VIP续费
        private set
    /**
     * Read from the "isRenewals" intent extra. It decides whether a verified balance payment goes
     * through payWithBalance or payOrderWithMarkup, and whether success just closes the screen.
     */
    var isRenewals = false//续费订单
        private set
    /**
     * When this is positive and isRenewals is set, it replaces the order total as totalPrice, and
     * the coupon and original price views are hidden.
     */
    private var orderAddPrice = 0f//续费追加费用

    /**
     * Points at the channel row last switched on. Because selectPayChannel can switch that same
     * row off again, btn_done checks isEnable as well as isInitialized.
     */
    lateinit var mSelectedUserBalanceDataBean: MyUserBalanceInfoDataBean
    /**
     * Set only when loadOrderPriceTemplate succeeds. showOrderPriceDetail refuses to open until it
     * is set.
     */
    lateinit var mOrderPriceTemplateDataBean: OrderPriceTemplateDataBean

    lateinit var mWxApi: IWXAPI
    lateinit var mProgressDialog: LoadingDialog
    /**
     * Set only after a successful WeChat unified order. Its presence makes onResume query the
     * payment state when the user comes back from the WeChat app.
     */
    lateinit var mPrepayId: String

    private val TAG = PayActivity::class.java.simpleName
    /**
     * Lazily returns this activity, so the helpers and dialogs below take a plain reference to it
     * as their context.
     */
    val instance: PayActivity by lazy { this }
    /**
     * Delegated to a persisted value under the key "userInfo", defaulting to an empty string.
     * Reads go to storage, so they pick up changes made elsewhere.
     */
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    /**
     * Persisted area code, passed to the price template request.
     */
    var mAdCode: String by createPersistentValue(instance, "adcode", "")

    private val adapter = MultiTypeAdapter()
    /**
     * Replaced wholesale by loadUserBalance. selectPayChannel walks adapter.items and casts every
     * entry to MyUserBalanceInfoDataBean.
     */
    private var items = Items()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_order)
        setupToolbar(toolbar, "支付订单")
        // Subscriptions are made before any request starts, so a WeChat success event cannot
        // arrive unheard.
        initRxEvents()
        mProgressDialog = createProgressDialog(instance)
        mWxApi = WXAPIFactory.createWXAPI(this, AppConstants.wechatAppId, false)
        intent.extras.let {
            mPreOrderInfoDataBean = it.getParcelable<PreOrderInfoDataBean>("preOrderInfo")
            isRenewals = it.getBoolean("isRenewals")
            orderAddPrice = it.getFloat("orderAddPrice")
        }
        // Bails out before any UI or price work when checkLogin fails. The extras above are read
        // first, so the lateinit order field is already set by then.
        if (!checkLogin(instance)) {
            finish()
            return
        }
        if (!TextUtils.isEmpty(mUserInfoStr))
            mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)

        mPreOrderInfoDataBean.orderDetailList?.let {
            if (!it.isEmpty()) {
                // Only the first detail line is inspected. An empty or null list leaves
                // isVipRenewals false.
                isVipRenewals = it[0].STATE.equals("9906");
            }
        }
        tv_original_price.paint.isAntiAlias = true
        tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Sets the strike-through and anti-alias flags together, because assigning flags replaces
        // the whole set from the line before.
        tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val layoutManager = LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false);
        recyclerview.layoutManager = layoutManager
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(SpaceItemDecoration(0, 0, 0, DensityUtils.dip2px(instance, 7f)))
        // One item class maps to two binders: tapping the balance row selects channel 1, and any
        // other row selects its own channel.
        adapter.register(MyUserBalanceInfoDataBean::class.java)
                .to(PayBalanceBinder {
                    selectPayChannel(1)
                }, PayChannelBinder {
                    selectPayChannel(it.channel)
                })
                .withLinker { _, item ->
                    // 余额项使用第一个 binder，其余支付方式使用第二个
                    if (item.channel == 1) 0 else 1
                }
        recyclerview.adapter = adapter
        // A tip order is ORDERTYPE "100201" with at least one child order. For it, totalPrice is
        // built from the SONLIST differences instead of the order total.
        var isTip = mPreOrderInfoDataBean.ORDERTYPE.equals("100201") && mPreOrderInfoDataBean.ORDER_SON_COUNT > 0
        // The premium badge shows only when WEATHER equals "100502". The same test controls the
        // badge in the breakdown sheet and the label suffix there.
        iv_premium.visibility = if (TextUtils.isEmpty(mPreOrderInfoDataBean.WEATHER) || !mPreOrderInfoDataBean.WEATHER.equals("100502")) View.GONE else View.VISIBLE
        iv_premium2.visibility = if (TextUtils.isEmpty(mPreOrderInfoDataBean.WEATHER) || !mPreOrderInfoDataBean.WEATHER.equals("100502")) View.GONE else View.VISIBLE
        // Choosing totalPrice, first matching branch wins. With a renewal add price of 12.0 the
        // total is 12.0. With a coupon, TOTAL_MONEY "25.5" minus coupon MONEY 5 gives 20.5. A tip
        // order with child orders (20 total, 15 paid) and (12, 12) gives 5.0 + 0.0 = 5.0.
        // Otherwise the total is TOTAL_MONEY as is.
        if (orderAddPrice > 0 && isRenewals) {
            totalPrice = orderAddPrice;
            layout_original_price.visibility = View.GONE
            tv_use_coupon.visibility = View.GONE
        } else {
            if (mPreOrderInfoDataBean.coupon != null) {
                // DecimalCalculator does the subtraction in double precision before the narrowing
                // to Float, which keeps exact cents such as 20.5.
                totalPrice = DecimalCalculator.subtract(mPreOrderInfoDataBean.TOTAL_MONEY!!.toDouble(), mPreOrderInfoDataBean.coupon!!.MONEY.toDouble()).toFloat()
                layout_original_price.visibility = View.VISIBLE
                tv_use_coupon.visibility = View.VISIBLE
            } else {
                if (isTip) {
                    mPreOrderInfoDataBean.SONLIST?.let {
                        if (!it.isEmpty()) {
                            it.forEach {
                                // Accumulates onto the initial 0f. An empty or null SONLIST leaves
                                // the total at zero.
                                totalPrice += (it.TOTAL_MONEY!!.toFloat() - it.PAY_MONEY!!.toFloat())
                            }
                        }
                    }
                } else {
                    totalPrice = mPreOrderInfoDataBean.TOTAL_MONEY!!.toFloat()
                }
                layout_original_price.visibility = View.GONE
                tv_use_coupon.visibility = View.GONE
                // The second price-tips link only shows in the no-coupon branch. Both links open
                // the same breakdown sheet.
                tv_order_price_tips2.visibility = View.VISIBLE
            }
        }

        tv_original_price.text = mPreOrderInfoDataBean.TOTAL_MONEY
        // Must run before calculatePayPrice, whose last fallback parses this text back into a
        // Float.
        tv_price.text = totalPrice.toString()
        // Computed once here, then copied into the balance row by loadUserBalance so that row can
        // compare it with the balance.
        payPrice = calculatePayPrice()
        Log.i(TAG, "--- mPayPrice ---" + payPrice);
        tv_order_price_tips.setOnClickListener {
            showOrderPriceDetail()
        }
        tv_order_price_tips2.setOnClickListener {
            showOrderPriceDetail()
        }
        tv_price_rule.setOnClickListener {
            val builder = AlertDialog.Builder(instance)
            val view = LayoutInflater.from(instance).inflate(R.layout.dialog_order_price_rule, null)
            builder.setView(view)
            val dialog = builder.create()
            val ivClose = view.findViewById<ImageView>(R.id.dialog_close)
            ivClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
            // setLayout is called after show, once the dialog window exists, to fix the size at
            // 276 by 400 dp.
            dialog.window.setLayout(DensityUtils.dip2px(instance, 276f), DensityUtils.dip2px(instance, 400f))
        }
        btn_done.setOnClickListener {
            // A row counts as chosen only while it is still enabled, because tapping a selected
            // row again switches it off.
            if (this::mSelectedUserBalanceDataBean.isInitialized && mSelectedUserBalanceDataBean.isEnable) {
                when (mSelectedUserBalanceDataBean.channel) {
                    1 -> {
                        // Without a stored pay password the user is sent to set one, and nothing
                        // is paid.
                        if (TextUtils.isEmpty(mUserInfo.PAY_PASSWORD)) {
                            startActivity(Intent(instance, SettingPayPWDActivity::class.java))
                            return@setOnClickListener
                        }
                        // Compares the wallet balance with payPrice, which was copied into the row
                        // when it was loaded.
                        if (mSelectedUserBalanceDataBean.BALANCE < mSelectedUserBalanceDataBean.payPrice) {
                            toast("余额不足，请充值！")
                            return@setOnClickListener
                        }
                        showPayPwdDialog()
                    }
                    2 -> {
                        // The WeChat amount goes in cents as an integer string. For example,
                        // totalPrice 20.5 becomes Math.round(2050.0) = "2050". The coupon id is
                        // passed only when a coupon is attached.
                        requestWechatPrepay(mPreOrderInfoDataBean.ORDER_ID!!, if (mPreOrderInfoDataBean.coupon != null) mPreOrderInfoDataBean.coupon!!.COUPONLIST_ID else null, Math.round(totalPrice * 100).toString())
                    }
                    3 -> {
                        // Alipay gets totalPrice in yuan as its Float text, for example "20.5".
                        requestAlipayOrder(mPreOrderInfoDataBean.ORDER_ID!!, if (mPreOrderInfoDataBean.coupon != null) mPreOrderInfoDataBean.coupon!!.COUPONLIST_ID else null, totalPrice.toString())
                    }
                }
            } else {
                toast("请选择支付方式")
            }
        }
        // Starts both loads in parallel. The channel list and the breakdown template arrive later,
        // so the button and the sheet guard against missing state.
        loadUserBalance(payPrice)
        loadOrderPriceTemplate(mAdCode, mPreOrderInfoDataBean.GETTIME!!, mPreOrderInfoDataBean.ORDERTYPE!!, mPreOrderInfoDataBean.GOODSTYPE_ID)
    }

    fun initRxEvents() {
        // Both subscriptions are bound to the activity lifecycle and filter bus strings. A WeChat
        // success event reported elsewhere in the app ends this screen through the same
        // finishOrNavigate path as the other channels.
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            when (it) {
                AppConstants.orderPaySuccessWechatEvent -> finishOrNavigate()
            }
        })
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            when (it) {
                AppConstants.refreshUserInfoEvent -> {
                    // Reparses the persisted user after a refresh, so a pay password set on the
                    // password screen is seen by the balance button.
                    if (!TextUtils.isEmpty(mUserInfoStr))
                        mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the WeChat app brings the activity to the foreground. Once a prepay id
        // exists, each resume asks the payment API for the trade state.
        if (this::mPrepayId.isInitialized && !TextUtils.isEmpty(mPrepayId)) queryWechatPayResult()
    }

    fun showOrderPriceDetail() {
        // The breakdown needs the template for the extra-weight rate. Without the template it only
        // shows a toast.
        if (this::mOrderPriceTemplateDataBean.isInitialized) {
            // Extra-weight rate per unit, taken from the first addWeightList entry. It is 0.00
            // when that list is empty or missing.
            val addWeightPrice: Double = (if (this.mOrderPriceTemplateDataBean.addWeightList != null && this.mOrderPriceTemplateDataBean.addWeightList!!.size > 0) mOrderPriceTemplateDataBean.addWeightList!![0].MONEY!!.toDouble() else 0.00)
            // Extra weight is ADD_WEIGHT when that is a positive number, otherwise the weight
            // above 5. For example, WEIGHT 8 with ADD_WEIGHT empty gives 3, and WEIGHT 4 gives 0.
            val addWeight: Int = if (!TextUtils.isEmpty(mPreOrderInfoDataBean.ADD_WEIGHT) && Integer.parseInt(mPreOrderInfoDataBean.ADD_WEIGHT!!) > 0) Integer.parseInt(mPreOrderInfoDataBean.ADD_WEIGHT!!) else if (mPreOrderInfoDataBean.WEIGHT > 5) mPreOrderInfoDataBean.WEIGHT - 5 else 0
            // Special goods price per item, first match wins: the template GOODSTYPE money, then
            // the first child order TYPEVALUE, then the order TYPEVALUE if positive, else 0.
            val priceType: Double = if (this.mOrderPriceTemplateDataBean.GOODSTYPE != null) this.mOrderPriceTemplateDataBean.GOODSTYPE!!.MONEY.toDouble() else if (mPreOrderInfoDataBean.SONLIST != null && mPreOrderInfoDataBean.SONLIST!!.size > 0) mPreOrderInfoDataBean.SONLIST!![0].TYPEVALUE!!.toDouble() else if (!TextUtils.isEmpty(mPreOrderInfoDataBean.TYPEVALUE) && mPreOrderInfoDataBean.TYPEVALUE!!.toDouble() > 0) mPreOrderInfoDataBean.TYPEVALUE!!.toDouble() else 0.00
            val routeReceiverAddressListType = object : TypeToken<List<Any>>() {}.type
            // Item count is the length of the ORDERLIST JSON array if present, else the SONLIST
            // size, else 0. Only the count is used, so the elements are read as untyped values.
            val size = if (!TextUtils.isEmpty(mPreOrderInfoDataBean.ORDERLIST)) Gson().fromJson<List<Any>>(mPreOrderInfoDataBean.ORDERLIST, routeReceiverAddressListType)!!.size else if (mPreOrderInfoDataBean.SONLIST != null && mPreOrderInfoDataBean.SONLIST!!.size > 0) mPreOrderInfoDataBean.SONLIST!!.size else 0
            // With no counted items, the price is charged once. With 2 items at 5.0 it becomes
            // 10.0.
            var specialPrice = if (size > 0) DecimalCalculator.multiply(size.toDouble(), priceType) else priceType
            // The mileage fee is what remains of the total after the other fees. For example,
            // TOTAL_MONEY 40 minus 3 times 2.0 for extra weight, minus 10.0 for special goods,
            // minus MARKUP 4, leaves 20.0.
            var totalDistancePrice: Double = mPreOrderInfoDataBean.TOTAL_MONEY!!.toDouble()
            if (addWeight > 0)
                totalDistancePrice = DecimalCalculator.subtract(totalDistancePrice, DecimalCalculator.multiply(addWeight.toDouble(), addWeightPrice))
            if (specialPrice > 0) totalDistancePrice = DecimalCalculator.subtract(totalDistancePrice, specialPrice)
            if (mPreOrderInfoDataBean.MARKUP > 0) totalDistancePrice = DecimalCalculator.subtract(totalDistancePrice, mPreOrderInfoDataBean.MARKUP.toDouble())
            val bottomSheetDialog = BottomSheetDialog(instance)
            val view = LayoutInflater.from(instance).inflate(R.layout.layout_order_price_detail, null)
            val mainPriceLayout: LinearLayout = view.findViewById(R.id.layout_order_main_price)
            val addWeightLayout: RelativeLayout = view.findViewById(R.id.layout_order_add_weight)
            val typeLayout: RelativeLayout = view.findViewById(R.id.layout_order_type)
            val markUpLayout: RelativeLayout = view.findViewById(R.id.layout_order_mark_up)
            val lTotalDistance: TextView = view.findViewById(R.id.tv_order_main_price_lable)
            val lTotalDistancePremium: ImageView = view.findViewById(R.id.iv_premium)
            val tvTotalDistancePrice: TextView = view.findViewById(R.id.tv_order_main_price)
            val tvAddWeight: TextView = view.findViewById(R.id.tv_order_add_weight_lable)
            val tvAddWeightPrice: TextView = view.findViewById(R.id.tv_order_add_weight)
            val tvExOrderType: TextView = view.findViewById(R.id.tv_order_type_lable)
            val tvExOrderTypePrice: TextView = view.findViewById(R.id.tv_order_type)
            val tvMarkUp: TextView = view.findViewById(R.id.tv_order_mark_up)
            val tvTipsBtn: TextView = view.findViewById(R.id.btn_order_price_tips)
            val tvCancel: TextView = view.findViewById(R.id.tv_cancel_dialog)
            if (mPreOrderInfoDataBean.SONLIST != null && mPreOrderInfoDataBean.SONLIST!!.size > 0) {
                mPreOrderInfoDataBean.SONLIST!!.forEach { it ->
                    val orderPriceItem = LayoutInflater.from(instance).inflate(R.layout.layout_order_price_detail_item, null)
                    val tvLable: TextView = orderPriceItem.findViewById(R.id.tv_order_price_item_lable)
                    val tvPrice: TextView = orderPriceItem.findViewById(R.id.tv_orderr_item_price)
                    val ivIsDrop: ImageView = orderPriceItem.findViewById(R.id.iv_isdrop)
                    // Each child order row shows its own total minus the per-item special price.
                    // For example, 18.0 minus 5.0 is shown as 13.0元.
                    if (!TextUtils.isEmpty(it.TOTAL_MONEY)) tvPrice.text = "${DecimalCalculator.subtract(it.TOTAL_MONEY!!.toDouble(), priceType)}元"
                    if (!TextUtils.isEmpty(it.TOTAL_DISTANCE)) tvLable.text = it.TOTAL_DISTANCE + "公里"
                    // The drop marker shows only on child orders whose ORDERTYPE is "100204".
                    if (!TextUtils.isEmpty(it.ORDERTYPE)) ivIsDrop.visibility = if (it.ORDERTYPE.equals("100204")) View.VISIBLE else View.GONE
                    mainPriceLayout.addView(orderPriceItem)
                }
            }
            lTotalDistancePremium.visibility = if (TextUtils.isEmpty(mPreOrderInfoDataBean.WEATHER) || !mPreOrderInfoDataBean.WEATHER.equals("100502")) View.GONE else View.VISIBLE
            lTotalDistance.text = "里程费（${mPreOrderInfoDataBean.TOTAL_DISTANCE}公里${if (TextUtils.isEmpty(mPreOrderInfoDataBean.WEATHER) || !mPreOrderInfoDataBean.WEATHER.equals("100502")) "" else "/异常天气"}）"
            tvTotalDistancePrice.text = "${totalDistancePrice}元"
            tvTipsBtn.setOnClickListener {
                val intent = Intent(instance, OrderPriceDescActivity::class.java)
                val bundle = Bundle()
                // The whole template travels to the description screen as a parcelable, so the
                // screen needs no second request.
                bundle.putParcelable("order_price_desc_info", mOrderPriceTemplateDataBean)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            tvCancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // Each optional fee row is shown only when its amount is positive, matching the
            // subtractions above, so the visible rows add back up to TOTAL_MONEY.
            if (addWeight > 0) {
                tvAddWeight.text = "超重费（${addWeight}公斤）"
                tvAddWeightPrice.text = "${DecimalCalculator.multiply(addWeight.toDouble(), addWeightPrice)}" + "元"
                addWeightLayout.visibility = View.VISIBLE
            }
            if (specialPrice > 0) {
                tvExOrderType.text = "特殊物品（${mPreOrderInfoDataBean.GOODTYPE}" + (if (size > 0) "x$size" else "") + "）"
                tvExOrderTypePrice.text = "${specialPrice}元"
                typeLayout.visibility = View.VISIBLE
            }
            if (mPreOrderInfoDataBean.MARKUP > 0) {
                tvMarkUp.text = "${mPreOrderInfoDataBean.MARKUP}元"
                markUpLayout.visibility = View.VISIBLE
            }
            bottomSheetDialog.setContentView(view)
            // Clears the default bottom-sheet background so the layout's own background shows
            // through.
            bottomSheetDialog.window!!
                    .findViewById<View>(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent)
            bottomSheetDialog.setOnShowListener { dialog ->
                val bottomSheet: View = (dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val height = Resources.getSystem().displayMetrics.heightPixels
                // Lets the sheet open to 90% of the screen height instead of the default peek.
                behavior.peekHeight = (height * 0.9).toInt()
            }
            bottomSheetDialog.show()
        } else {
            toast("资费模板获取失败")
        }
    }

    fun showPayPwdDialog() {
        val builder = AlertDialog.Builder(instance)
        val dialogView = LayoutInflater.from(instance).inflate(R.layout.dialog_pay_pwd, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        val payPwdView = dialogView.findViewById<PayPwdView>(R.id.pay_pwd_et)
        val btnDone = dialogView.findViewById<Button>(R.id.btn_done)
        val ivClose = dialogView.findViewById<ImageView>(R.id.dialog_close)
        // Holds the latest text reported by the input view's callback. It stays null until
        // something is typed.
        var payPwd: String? = null
        ivClose.setOnClickListener { dialog.dismiss() }
        payPwdView.listener = object : PayPwdView.PayPwdInputListener {
            override fun callback(str: String) {
                payPwd = str
            }
        }
        btnDone.setOnClickListener {
            if (TextUtils.isEmpty(payPwd)) {
                toast("请输入支付密码")
                return@setOnClickListener
            }
            // Reparses the persisted user right before paying, so the check uses the newest saved
            // account data.
            if (!TextUtils.isEmpty(mUserInfoStr))
                mUserInfo = Gson().fromJson(mUserInfoStr, UserInfoDataBean::class.java)
            payWithBalancePassword(payPwd!!, dialog)
        }
        dialog.show()
        // Clears the password field 200 ms after the dialog is shown, so it starts empty each
        // time.
        Handler().postDelayed({
            payPwdView.clearPassword()
        }, 200)
    }

    /**
     * Applies a percentage discount to everything except the markup, then adds the markup back.
     * For example, totalPrice 30, MARKUP 5 and DISCOUNTS "90" give (30 - 5) times 0.90 + 5 = 27.5.
     */
    fun calculatePayPrice(): Float {
        // The member discount wins when it is set and below 100. A value of 100 or more falls
        // through to the order discount.
        if (!TextUtils.isEmpty(mUserInfo.DISCOUNTS) && mUserInfo.DISCOUNTS.toInt() < 100) {
            return DecimalCalculator.multiply(DecimalCalculator.subtract(totalPrice.toDouble(), mPreOrderInfoDataBean.MARKUP.toDouble()), DecimalCalculator.divide(mUserInfo.DISCOUNTS.toDouble(), 100, 2)).toFloat() + mPreOrderInfoDataBean.MARKUP.toFloat()
        }
        if (mPreOrderInfoDataBean.discounts != null && mPreOrderInfoDataBean.discounts!!.size > 0) {
            // The order-level discount uses only the first discounts entry, with its MONEY read as
            // a percentage.
            return DecimalCalculator.multiply(DecimalCalculator.subtract(totalPrice.toDouble(), mPreOrderInfoDataBean.MARKUP.toDouble()), DecimalCalculator.divide(mPreOrderInfoDataBean.discounts!![0].MONEY!!.toDouble(), 100, 2)).toFloat() + mPreOrderInfoDataBean.MARKUP.toFloat()
        }
        // With no discount, the price is read back from the tv_price text, which onCreate set from
        // totalPrice.
        return tv_price.text.toString().toFloat()
    }

    fun selectPayChannel(selectedChannel: Int) {
        // Tapping the selected channel switches it off, and tapping another switches it on and
        // switches all others off. The selection field keeps pointing at a switched-off row, which
        // is why btn_done also checks isEnable.
        adapter.items.forEach { it ->
            (it as MyUserBalanceInfoDataBean).apply {
                if (channel == selectedChannel) {
                    isEnable = !isEnable;
                    if (isEnable) mSelectedUserBalanceDataBean = this
                } else {
                    isEnable = false
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun payWechat(prepayId: String) {
        // Returns silently if the API handle was never created.
        if (!this::mWxApi.isInitialized) return
        if (!mWxApi.isWXAppInstalled) {
            toast("未安装微信APP")
            return
        }
        // Builds the request the WeChat app needs to show the payment. The signature covers
        // exactly the six fields listed, under their lower-case names, so changing any request
        // field without updating this list changes what is signed.
        var helper = WechatPayHelper()
        var req = PayReq()
        req.appId = AppConstants.wechatAppId
        req.partnerId = AppConstants.numericAppId
        req.prepayId = prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = helper.generateNonceStr()
        req.timeStamp = "${helper.generateTimeStamp()}"
        var params = LinkedList<WechatPayParam>()
        params.add(WechatPayParam("appid", req.appId))
        params.add(WechatPayParam("noncestr", req.nonceStr))
        params.add(WechatPayParam("package", req.packageValue))
        params.add(WechatPayParam("partnerid", req.partnerId))
        params.add(WechatPayParam("prepayid", req.prepayId))
        params.add(WechatPayParam("timestamp", req.timeStamp))
        req.sign = helper.generateSign(params)

        // Registers the app id right before sending, so the request is tied to the configured app.
        mWxApi.registerApp(AppConstants.wechatAppId)
        mWxApi.sendReq(req)
    }

    private fun payAlipay(orderInfoBean: AlipayOrderInfoDataBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a plain thread. Its result map is
        // then handed to the main-thread handler.
        val payRunnable = Runnable {
            val alipay = PayTask(instance)
            val result = alipay.payV2(orderInfoBean.orderInfo, true)
            val msg = Message()
            msg.what = PAY_MSG_WHAT
            msg.obj = result
            // The result reaches the handler 250 ms later, on the main thread, where toasts and
            // navigation are allowed.
            handler.sendMessageDelayed(msg, 250)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun finishOrNavigate() {
        Log.i(TAG, "--- isVipRenewals ---" + isVipRenewals);
        Log.i(TAG, "--- isRenewals ---" + isRenewals);
        // Renewals only close this screen after posting the done event. New orders post the paid
        // event and move on to the ongoing-order screen with the same order parcelable.
        if (isVipRenewals || isRenewals) {
            RxBus.getDefault().post(AppConstants.orderDoneEvent)
            finish()
        } else {
            RxBus.getDefault().post(AppConstants.orderPaySuccessEvent)
            val intent = Intent(instance, OnGoingOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("preOrderInfo", mPreOrderInfoDataBean)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
    }

    private val PAY_MSG_WHAT = 1
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                PAY_MSG_WHAT -> {
                    // The Alipay SDK returns its result as a string map, which PayResult reads for
                    // resultStatus.
                    val payResult = PayResult(msg.obj as Map<String, String>, true);
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) { // 判断resultStatus 为9000则代表支付成功
                        toast("支付成功")
                        finishOrNavigate()
                    } else { // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            toast("支付结果确认中")
                        } else {
                            // Any status other than 9000 or 8000 is treated as a failure, and the
                            // order stays unpaid on this screen.
                            toast("支付失败,请重新支付")
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载用户余额
     */
    fun loadUserBalance(price: Float) {
        // Rebuilds the channel list from the server balance: the balance row first, then channel
        // 2, then channel 3.
        RequestHelper.of(instance)
                .getMemberBalance()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doOnComplete { }
                .subscribe(object : ResponseObserver<MyUserBalanceInfo>() {
                    override fun onSuccess(mMyUserBalanceInfo: MyUserBalanceInfo) {
                        if (mMyUserBalanceInfo.result.toBoolean()) {
                            var balance = mMyUserBalanceInfo.pd
                            // Stores the amount due on the row, so the pay button can compare
                            // BALANCE against it.
                            balance.payPrice = price
                            // A positive balance preselects the balance row.
                            if (balance.BALANCE > 0) {
                                balance.isEnable = true
                                mSelectedUserBalanceDataBean = balance
                            }
                            val balanceItems = Items()
                            balanceItems.add(balance)
                            // With no usable balance, channel 2 is created already enabled and
                            // becomes the selection, so the pay button works without a tap.
                            if (!balance.isEnable) {
                                mSelectedUserBalanceDataBean = MyUserBalanceInfoDataBean("", 0.0, 0f, 2, true, true)
                                balanceItems.add(mSelectedUserBalanceDataBean)
                            } else {
                                balanceItems.add(MyUserBalanceInfoDataBean("", 0.0, 0f, 2, true, false))
                            }
                            balanceItems.add(MyUserBalanceInfoDataBean("", 0.0, 0f, 3, true, false))
                            // Replaces the list rather than appending, so a reload never
                            // duplicates rows.
                            items = balanceItems
                            adapter.items = items
                            adapter.notifyDataSetChanged()
                        } else {
                            instance.showToast(mMyUserBalanceInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     *  使用余额支付
     */
    fun payWithBalance(orderId: String, money: String) {
        mProgressDialog.show()
        // First step of a renewal balance payment: a pay-log entry with the amount negated, for
        // example "-27.5". Only after it succeeds is the order itself updated, through
        // payByBalance.
        RequestHelper.of(instance)
                .savePayLog(orderId, "-${money}", "续费支付", if (isVipRenewals) "VIP用户" else "普通用户", "余额", "", "余额", "")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            payByBalance(orderId, money)
                        } else {
                            toast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     *  支付宝支付
     */
    fun requestAlipayOrder(orderId: String, coupouId: String?, earnestMoney: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .getAliOrderInfo(orderId, coupouId, earnestMoney, if (isVipRenewals) "柚递员-VIP续费" else if (isRenewals) "柚递员-续费" else "柚递员-帮我送订单")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<AlipayOrderInfo>() {
                    override fun onSuccess(mAlipayOrderInfo: AlipayOrderInfo) {
                        if (mAlipayOrderInfo.result.toBoolean()) {
                            val data = mAlipayOrderInfo.pd
                            payAlipay(data)
                        } else {
                            toast(mAlipayOrderInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     * 获取微信支付结果
     */
    private fun queryWechatPayResult() {
        // Goes to the WeChat order API rather than the app server, querying by the order id used
        // as the merchant trade number.
        RequestHelper.of(instance, AppConstants.wechatOrderApiUrl)
                .orderQuery(WechatPayHelper().buildOrderQueryXml(mPreOrderInfoDataBean.ORDER_ID!!))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<String>() {
                    override fun onSuccess(mWechatPayResult: String) {
                        val decodeResponse = WechatPayHelper().parseXml(mWechatPayResult)!!
                        if (decodeResponse["return_code"].equals("SUCCESS") && !TextUtils.isEmpty(decodeResponse["trade_state"])) {
                            // Only a SUCCESS trade state acts. Any other state leaves the user on
                            // this screen, and the next resume queries again.
                            when (decodeResponse["trade_state"]) {
                                "SUCCESS" -> {
                                    toast("支付成功！")
                                    // Tells other screens to refresh the wallet before this one
                                    // closes.
                                    RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent);
                                    finishOrNavigate()
                                }
                            }
                        } else {
                            toast("${decodeResponse["return_msg"]}")
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                    }
                })
    }

    /**
     * 微信-预支付
     */
    private fun requestWechatPrepay(orderId: String, coupouId: String?, totalPrice: String) {
        mProgressDialog.show()
        RequestHelper.of(instance, AppConstants.wechatOrderApiUrl)
                .unifiedOrder(WechatPayHelper().buildUnifiedOrderXml(totalPrice, orderId))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<String>() {
                    override fun onSuccess(mWechatPayResult: String) {
                        val decodeResponse = WechatPayHelper().parseXml(mWechatPayResult)!!
                        if (decodeResponse["return_code"].equals("SUCCESS") && !TextUtils.isEmpty(decodeResponse["prepay_id"])) {
                            // Stored before the payment log call, so a later resume can query the
                            // result even if the user leaves partway.
                            mPrepayId = decodeResponse["prepay_id"]!!
                            // The log line joins member id, subject, amount in cents, order id and
                            // coupon id with commas. A null coupon id is written as the text
                            // "null".
                            confirmWechatPayment(mPrepayId, orderId, "${mUserInfo.MEMBER_ID},${if (isVipRenewals) "柚递员-VIP续费" else if (isRenewals) "柚递员-续费" else "柚递员-帮我送订单"},$totalPrice,$orderId,$coupouId")
                        } else {
                            toast("${decodeResponse["return_msg"]}")
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     *  微信支付记录确认
     */
    fun confirmWechatPayment(prepayId: String, outTradNo: String, orderInfo: String) {
        RequestHelper.of(instance)
                .recordPayLog(outTradNo, orderInfo, "微信")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    if (mProgressDialog.isShowing()) mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            // The WeChat app is only opened after the server has recorded the
                            // pending payment.
                            payWechat(prepayId)
                        } else {
                            toast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     * 确认支付
     */
    fun payOrderWithMarkup(orderId: String, coupouId: String?, money: String, makeup: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .orderBalancePay(orderId, coupouId, money, makeup)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            // On success, tells other screens to refresh the wallet before
                            // leaving.
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                            finishOrNavigate()
                        } else {
                            toast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     * 支付订单-使用余额方式
     */
    fun payByBalance(orderId: String, money: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .editOrder(orderId, money, "余额", "")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            // VIP renewals first have their state set to "9909" and then go
                            // through payRenewal. Other orders already in state "9909" go straight
                            // to payRenewal, and all remaining orders finish here.
                            if (isVipRenewals) {
                                updateOrderState(orderId, money)
                            } else {
                                if (mPreOrderInfoDataBean.STATE.equals("9909")) {
                                    payRenewal(orderId, money)
                                } else {
                                    RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                                    finishOrNavigate()
                                }
                            }
                        } else {
                            toast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     * 更新订单状态
     */
    fun updateOrderState(orderId: String, money: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .updateOrderState(orderId, "9909")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally {
                    mProgressDialog.dismiss()
                }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            payRenewal(orderId, money)
                        } else {
                            toast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     * 支付-续费
     */
    fun payRenewal(orderId: String, money: String) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .getCommissionRatio(orderId, "续费", money)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent);
                            finishOrNavigate()
                        } else {
                            toast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     * 支付-校验支付密码
     */
    fun payWithBalancePassword(payPWD: String, mAlertDialog: AlertDialog) {
        mProgressDialog.show()
        RequestHelper.of(instance)
                .checkPayPassword(payPWD)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        // The server only confirms the password. The payment starts here, and the
                        // password dialog closes only once the password is accepted.
                        if (mCommonResultInfo.result.toBoolean()) {
                            if (isRenewals) {
                                // Renewals take the pay-log route, and other orders take the
                                // single balance-pay call. Both send payPrice, not totalPrice.
                                payWithBalance(mPreOrderInfoDataBean.ORDER_ID!!, payPrice.toString())
                            } else {
                                payOrderWithMarkup(mPreOrderInfoDataBean.ORDER_ID!!, if (mPreOrderInfoDataBean.coupon != null) mPreOrderInfoDataBean.coupon!!.COUPONLIST_ID else null, payPrice.toString(), mPreOrderInfoDataBean.MARKUP.toString())
                            }
                            mAlertDialog.dismiss()
                        } else {
                            // Any false result is reported as a wrong password, and the dialog
                            // stays open for another try.
                            toast("支付密码错误")
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        toast(responseException.message.toString())
                    }
                })
    }

    /**
     * 加载订单资费模板
     */
    fun loadOrderPriceTemplate(adCode: String, orderTime: String, orderType: String, goodstype_Id: String?) {
        RequestHelper.of(instance)
                .getOrderPriceTemplate(adCode, orderTime, orderType, goodstype_Id)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<OrderPriceTemplateInfo>() {
                    override fun onSuccess(mOrderPriceTemplateInfo: OrderPriceTemplateInfo) {
                        if (mOrderPriceTemplateInfo.result!!.toBoolean()) {
                            mOrderPriceTemplateDataBean = mOrderPriceTemplateInfo.pd
                        } else {
                            toast(mOrderPriceTemplateInfo.result!!)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        // Other menu items are left unhandled.
        return false;
    }


}
