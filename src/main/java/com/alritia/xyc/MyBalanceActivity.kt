/*
 * Runs the wallet screen. It shows the member balance fetched from the server and lets the user
 * top it up through WeChat Pay or Alipay. onCreate checks login, loads the balance, and builds two
 * lists: a grid of fixed amounts with a custom-amount entry, and a list of two pay channels. Taps
 * store the chosen amount and channel in lateinit fields, which the done button validates before
 * starting a payment. The WeChat path chains a unified-order request, a pay-log report and the SDK
 * call, and onResume later queries the order through mPrepayId. The Alipay path fetches order info
 * and runs the SDK on a worker thread, reporting back through a Handler.
 */
package com.alritia.xyc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.AlipayOrderInfo
import com.sollevia.retrofitutilskt.parcelable.AlipayOrderInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.MakeUpMoneyInfo
import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfo
import com.sollevia.retrofitutilskt.parcelable.MyUserBalanceInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.UserInfoDataBean
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.tencent.mm.sdk.modelpay.PayReq
import com.tencent.mm.sdk.openapi.IWXAPI
import com.tencent.mm.sdk.openapi.WXAPIFactory
import com.alritia.xyc.adapter.MakeUpMoneyAdapter
import com.alritia.xyc.alipay.PayResult
import com.alritia.xyc.binder.PayChannelBinder
import com.alritia.xyc.extensions.createPersistentValue
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.DecimalCalculator
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.widget.FullyGridLayoutManager
import com.alritia.xyc.widget.LoadingDialog
import com.alritia.xyc.widget.SpaceItemDecoration
import com.alritia.xyc.wxapi.WechatPayHelper
import com.alritia.xyc.wxapi.WechatPayParam

import io.reactivex.functions.Consumer

import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_my_balance.*

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class MyBalanceActivity : BaseActivity() {

    val className = MyBalanceActivity::class.java.simpleName

    /**
     * Resolves to the activity itself and serves as the Context for dialogs, requests and the
     * persistent-value delegate below, which reads it during construction.
     */
    val instance: MyBalanceActivity by lazy { this }

    lateinit var mUserInfo: UserInfoDataBean
    lateinit var mProgressDialog: LoadingDialog
    lateinit var mMakeUpMoneyListAdapter: MakeUpMoneyAdapter
    /**
     * Set only by a tap in the amount grid, so the done button tests isInitialized before reading
     * it.
     */
    lateinit var mSelectedMakeUpMoneyInfo: MakeUpMoneyInfo
    /**
     * Set only when a channel tap leaves that channel enabled. It keeps pointing at the bean after
     * a second tap disables it, which is why the done button also checks isEnable.
     */
    lateinit var mSelectedUserBalanceDataBean: MyUserBalanceInfoDataBean
    /**
     * Assigned only after a unified-order reply carries a prepay_id. Until then onResume skips the
     * order query.
     */
    lateinit var mPrepayId: String
    lateinit var mWxApi: IWXAPI

    /**
     * Holds the user JSON under the key "userInfo", defaulting to empty. onCreate parses it into
     * mUserInfo and loadBalance writes the refreshed balance back through it.
     */
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    private var makeUpMoneyList: MutableList<MakeUpMoneyInfo> = mutableListOf()
    private var payChannelAdapter = MultiTypeAdapter()
    private var payChannelItems = Items()
    /**
     * Regenerated on every WeChat attempt and shared by the unified-order XML and the pay-log
     * report, so both requests describe the same trade.
     */
    var wechatOutReadNo: String = ""

    /**
     * Tags the Alipay result message so handleMessage ignores any other message sent to this
     * handler.
     */
    private val payResultWhat = 1
    /**
     * Created on the main thread during construction, so results posted from the Alipay worker
     * thread are handled on the main thread, where toasts and finish() are allowed.
     */
    @SuppressLint("HandlerLeak")
    private val payResultHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultWhat) {
                // payV2 returns its result as a String map, which PayResult wraps to expose
                // resultStatus.
                val payResult = PayResult(msg.obj as Map<String, String>, true)
                payResult.result
                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // On success the toast is shown, the refresh event goes to RxBus subscribers,
                    // and then the screen closes.
                    showToast("充值成功")
                    RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                    finish()
                } else {
                    // 判断resultStatus 为8000则代表可能正在处理中
                    if (TextUtils.equals(resultStatus, "8000")) {
                        showToast("充值结果确认中")
                    } else {
                        // 其他值判断为支付失败
                        showToast("充值失败,请重新充值")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_balance)
        //设置自定义工具栏
        setupToolbar(toolbar, "我的钱包")

        // The dialog and WeChat API are created before the login check, so they exist even on the
        // early-exit path.
        mProgressDialog = createProgressDialog(instance)
        mWxApi = WXAPIFactory.createWXAPI(this, AppConstants.wechatAppId, false)

        // Returning right after finish() keeps the rest of setup and any network calls from
        // running for a logged-out user.
        if (!checkLogin(instance)) {
            finish()
            return
        }
        // With an empty stored string mUserInfo stays uninitialized; loadBalance checks this
        // before writing the balance into it.
        if (!TextUtils.isEmpty(mUserInfoStr)){
            mUserInfo = Gson().fromJson(mUserInfoStr,UserInfoDataBean::class.java)
        }

        // Subscribed before the first load so that later refresh events reach this screen.
        observeRefreshEvent()

        loadBalance()
        initMakeUpMoneyList()
        initPayChannelList()

        // Checks run in order: amount chosen, custom amount actually entered, amount positive,
        // channel enabled. The first failure shows a toast and aborts the click.
        btn_done.setOnClickListener {
            /**
             * validate the data
             */
            if (!this@MyBalanceActivity::mSelectedMakeUpMoneyInfo.isInitialized){
                showToast("请选择充值金额")
                return@setOnClickListener

            }else if (!TextUtils.isEmpty(mSelectedMakeUpMoneyInfo.mMoneyValue)
                && mSelectedMakeUpMoneyInfo.mMoneyValue.equals("其他金额")){
                // The label is still the placeholder when the custom entry was tapped but its
                // dialog was closed without a value.
                showToast("请输入充值金额")
                return@setOnClickListener

            }
            /**
             * strip "充" and "元" to get the plain amount
             */
            var makeUpMoneyValue = mSelectedMakeUpMoneyInfo.mMoneyValue!!
            // For example "充300元" becomes "300", and a custom entry "12.5元" becomes "12.5".
            makeUpMoneyValue = makeUpMoneyValue.replace("充","").replace("元","")
            // Text that does not parse falls back to 0.0 and is then rejected by the check below
            // along with zero and negative amounts.
            val moneyValue = makeUpMoneyValue.toDoubleOrNull() ?: 0.0
            if(moneyValue <= 0){
                showToast("充值金额不正确")
                return@setOnClickListener
            }

            if (!this@MyBalanceActivity::mSelectedUserBalanceDataBean.isInitialized || !mSelectedUserBalanceDataBean.isEnable){
                showToast("请选择支付方式")
                return@setOnClickListener

            }

            // Channel 2 goes to the WeChat prepay chain and channel 3 to the Alipay order request;
            // any other channel does nothing.
            when(mSelectedUserBalanceDataBean.channel){
                2 -> {
                    val wechatPayHelper = WechatPayHelper()
                    // The amount is sent in cents, so 12.5 becomes "1250" and 300.0 becomes
                    // "30000".
                    wechatOutReadNo = wechatPayHelper.generateOutTradeNo()!!
                    Log.i(className,"--- mWechatOutReadNo ---${wechatOutReadNo}")
                    /**
                     * unit: cent
                     */
                    requestWechatPrepay(
                        null,
                        null,
                        "${DecimalCalculator.multiply(moneyValue, 100).toInt()}"
                    )
                }

                3 -> {
                    // The amount is sent as Kotlin's Double text, so 300 goes out as "300.0".
                    requestAlipayOrder(
                        null,
                        null,
                        "${moneyValue}"
                    )
                }
                else -> {
                }
            }
        }


        tv_price_rule.run {
            val text = this.text
            val style  = SpannableString(text)
            // Colors characters at indices 14 through 19 of the view's current text, which must
            // therefore be at least 20 characters long or setSpan throws.
            style.setSpan(ForegroundColorSpan(ContextCompat.getColor(instance, R.color.blue)), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_price_rule.text = style
        }

    }
    /**
     * The subscription is bound to the activity lifecycle, and only the refreshUserBalanceEvent
     * string triggers a reload; other strings on the bus are ignored.
     */
    fun observeRefreshEvent() {
        RxBus.getDefault()
            .subscribe(String::class.java, bindToLifecycle<String>(), Consumer<String> {
                if (it == AppConstants.refreshUserBalanceEvent){
                    loadBalance()
                }
            })
    }

    /**
     * Runs on every return to the screen, including coming back from the WeChat app, and queries
     * the order only once a non-empty prepay id exists.
     */
    override fun onResume() {
        super.onResume()
        if (this::mPrepayId.isInitialized){
            if (!TextUtils.isEmpty(mPrepayId)) {
                queryWechatPayStatus()
            }
        }
    }

    /**
     * Six entries in a three-column grid give two rows. The last entry is the custom amount and is
     * the only one that opens the input dialog.
     */
    fun initMakeUpMoneyList() {
        makeUpMoneyList.add(MakeUpMoneyInfo("充100元"))
        makeUpMoneyList.add(MakeUpMoneyInfo("充200元"))
        makeUpMoneyList.add(MakeUpMoneyInfo("充300元"))
        makeUpMoneyList.add(MakeUpMoneyInfo("充500元"))
        makeUpMoneyList.add(MakeUpMoneyInfo("充1000元"))
        makeUpMoneyList.add(MakeUpMoneyInfo("其他金额"))

        val gridLayoutManager = FullyGridLayoutManager(instance, 3)
        recyclerview.layoutManager = gridLayoutManager
        recyclerview.setHasFixedSize(true)

        mMakeUpMoneyListAdapter = MakeUpMoneyAdapter(makeUpMoneyList) { position, mMakeUpMoneyInfo ->
            makeUpMoneyList.forEach {
                // Selection matches by label text, so if two entries share a label both are
                // enabled and the later one becomes the selection.
                if (it.mMoneyValue.equals(mMakeUpMoneyInfo.mMoneyValue)){
                    it.isEnable = true
                    mSelectedMakeUpMoneyInfo = it
                }else{
                    it.isEnable = false
                }
            }
            // The adapter gets the whole list again so the previously enabled entry is redrawn as
            // disabled.
            mMakeUpMoneyListAdapter.setMakeUpValueList(makeUpMoneyList)

            // Runs after the selection is stored, so the dialog can write the typed amount into
            // mSelectedMakeUpMoneyInfo.
            if (position == makeUpMoneyList.size -1 ){
                showCustomMoneyDialog()
            }
        }
        recyclerview.adapter = mMakeUpMoneyListAdapter

    }

    fun initPayChannelList() {
        /**
         * pay channel RecyclerView
         */
        val linearLayoutManager = LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false)
        recyclerview2.layoutManager = linearLayoutManager
        recyclerview2.setHasFixedSize(true)
        // Only the bottom inset is set, giving a 7dp gap below each channel row.
        recyclerview2.addItemDecoration(SpaceItemDecoration(0, 0, 0, DensityUtils.dip2px(instance,7f)))

        // Each channel tap hands its channel number to selectPayChannel, which owns the enabled
        // state of every row.
        payChannelAdapter.register(MyUserBalanceInfoDataBean::class.java, PayChannelBinder {
            selectPayChannel(it.channel)
        })
        recyclerview2.adapter = payChannelAdapter

        // Both channels start disabled, so no channel is selected until the user taps one.
        val items = Items()
        items.add(MyUserBalanceInfoDataBean("", 0.0, 0f, 2,
            isEnable = false,
            isPay = false
        ))
        items.add(MyUserBalanceInfoDataBean("", 0.0, 0f, 3,
            isEnable = false,
            isPay = false
        ))
        payChannelItems = items
        payChannelAdapter.items = payChannelItems
        payChannelAdapter.notifyDataSetChanged()
    }

    /**
     * Tapping the enabled channel again toggles it off and leaves no channel enabled. Tapping
     * another channel enables it and disables the rest.
     */
    fun selectPayChannel(channel: Int) {
        payChannelAdapter.items.forEach {

            if ((it as MyUserBalanceInfoDataBean).channel == channel) {
                it.isEnable = !it.isEnable
                if (it.isEnable) {
                    mSelectedUserBalanceDataBean = it
                }
            } else {
                it.isEnable = false
            }
        }
        payChannelAdapter.notifyDataSetChanged()
    }



    fun showCustomMoneyDialog() {
        val builder = AlertDialog.Builder(instance)
        val view = LayoutInflater.from(instance).inflate(R.layout.dialog_edittext, null)
        builder.setView(view)
        val dialog = builder.create()


        val et = view.findViewById<EditText>(R.id.pay_et)
        val btnPay = view.findViewById<Button>(R.id.pay_money_btn)
        val ivClose = view.findViewById<ImageView>(R.id.dialog_close)

        ivClose.setOnClickListener { dialog.dismiss() }

        btnPay.setOnClickListener {

            val text = et.text
            if (TextUtils.isEmpty(text)){
                showToast("请输入充值金额")
                return@setOnClickListener
            }else{
               // Overwrites the placeholder label with the typed text plus "元". For example, "50"
               // becomes "50元", which the done button later strips back to 50.0.
               if(mSelectedMakeUpMoneyInfo != null)
                mSelectedMakeUpMoneyInfo.mMoneyValue = "${text}元"
            }

            // The selected object already sits at the last index, so this keeps the list and the
            // selection as the same entry before the adapter is refreshed.
            makeUpMoneyList[makeUpMoneyList.size -1 ] = mSelectedMakeUpMoneyInfo
            mMakeUpMoneyListAdapter.setMakeUpValueList(makeUpMoneyList)

            dialog.dismiss()

        }

        dialog.show()

        // Shows the soft keyboard shortly after the dialog appears.
        Handler().postDelayed({
            // Runs 200 ms after show() so the dialog's field is in place when it takes focus and
            // the keyboard is requested.
            et.requestFocus()
            val imm = instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    private fun payWithWechatSdk(prepayId: String) {
        if (!this::mWxApi.isInitialized) return

        // The local copy gives a plain, non-lateinit reference for the checks and calls below.
        val mWxApi = mWxApi
        if (!mWxApi.isWXAppInstalled) {
            showToast("未安装微信APP")
            return
        }

        val wechatPayHelper = WechatPayHelper()
        val request = PayReq()
        request.appId = AppConstants.wechatAppId
        request.partnerId = AppConstants.numericAppId
        request.prepayId = prepayId
        request.packageValue = "Sign=WXPay"
        request.nonceStr = wechatPayHelper.generateNonceStr()
        request.timeStamp = wechatPayHelper.generateTimeStamp().toString()
        // The signed fields must carry exactly the values set on the request above. Changing a
        // request field without updating this list makes the signature disagree with the request.
        val wechatParamList = LinkedList<WechatPayParam>()
        wechatParamList.add(WechatPayParam("appid", request.appId))
        wechatParamList.add(WechatPayParam("noncestr", request.nonceStr))
        wechatParamList.add(WechatPayParam("package", request.packageValue))
        wechatParamList.add(WechatPayParam("partnerid", request.partnerId))
        wechatParamList.add(WechatPayParam("prepayid", request.prepayId))
        wechatParamList.add(WechatPayParam("timestamp", request.timeStamp))

        request.sign = wechatPayHelper.generateSign(wechatParamList)

        // The app is registered with the SDK immediately before sending, so the request goes out
        // under the same app id it was signed with.
        mWxApi.registerApp(AppConstants.wechatAppId)
        mWxApi.sendReq(request)
    }

    private fun startAlipayPayment(orderInfoBean: AlipayOrderInfoDataBean) {
        // payV2 blocks while the Alipay flow runs, so it runs on a new thread and hands its result
        // to payResultHandler instead of touching views directly.
        val payRunnable = Runnable {
            val alipay = PayTask(instance)
            val result = alipay.payV2(orderInfoBean.orderInfo, true)

            val msg = Message()
            msg.what = payResultWhat
            msg.obj = result
            payResultHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun loadBalance() {
        // The dialog is closed in doFinally whether the request succeeds, fails or the
        // subscription ends early.
        mProgressDialog.show()
        RequestHelper.of(instance)
            .getMemberBalance()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
            }
            .subscribe(object : ResponseObserver<MyUserBalanceInfo>() {
                override fun onSuccess(mMyUserBalanceInfo: MyUserBalanceInfo) {
                    // Only "true", in any letter case, counts as success; any other result text is
                    // shown to the user as a toast.
                    val isSuccess = mMyUserBalanceInfo.result.toBoolean()
                    if (isSuccess) {
                        val pdDataBean = mMyUserBalanceInfo.pd
                        tv_price.text = pdDataBean.BALANCE.toString()

                        if (this@MyBalanceActivity::mUserInfo.isInitialized){
                            // The refreshed balance is stored back into the saved user JSON so
                            // later readers of mUserInfoStr see the new value.
                            mUserInfo.BALANCE = pdDataBean.BALANCE.toString()
                            mUserInfoStr = Gson().toJson(mUserInfo)
                        }

                        // Posted after every successful load so other screens listening for this
                        // event can update their balance display.
                        RxBus.getDefault().post(AppConstants.refreshUserBalanceNavViewEvent)
                    } else {
                        instance.showToast(mMyUserBalanceInfo.result)
                    }
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    showToast(responseException.message.toString())
                }

            })
    }

    fun requestAlipayOrder(
        serviceOrderId: String?,
        memberId: String?,
        earnestMoney: String // 充值金额
    ) {
        // The dialog closes in doFinally, so it also closes on failure, where onFailure adds
        // nothing beyond the base handling.
        mProgressDialog.show()
        RequestHelper.of(instance)
            .getAliOrderInfo(
                serviceOrderId,
                memberId,
                earnestMoney,
                "柚递员-充值"
            )
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally {
                mProgressDialog.dismiss()
            }
            .subscribe(object : ResponseObserver<AlipayOrderInfo>() {
                override fun onSuccess(mAlipayOrderInfo: AlipayOrderInfo) {
                    val isSuccess = mAlipayOrderInfo.result.toBoolean()
                    if (isSuccess) {
                        // Only a success result carrying the order info starts the SDK payment;
                        // any other result text is shown as a toast.
                        startAlipayPayment(mAlipayOrderInfo.pd)
                    } else {
                        showToast(mAlipayOrderInfo.result)
                    }
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                }

            })
    }

    private fun requestWechatPrepay(
        serviceOrderId: String?,
        memberId: String?,
        earnestMoney: String
    ) {
        // doFinally is left empty so the dialog stays up across the chained pay-log request. Every
        // branch that ends the chain here dismisses it itself.
        mProgressDialog.show()
        RequestHelper.of(instance, AppConstants.wechatOrderApiUrl)
            .unifiedOrder(
                WechatPayHelper().buildUnifiedOrderXml(earnestMoney, wechatOutReadNo, smsAuth = false)
            )
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally {

            }
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(mWechatPayResult: String) {
                    val wechatPayHelper = WechatPayHelper()
                    // The reply is XML; parseXml turns it into a key map that is read for
                    // return_code, prepay_id and return_msg.
                    val mapDates = wechatPayHelper.parseXml(mWechatPayResult)!!

                    /**
                     * return_code must be "SUCCESS" and prepay_id must be present
                     * before the recharge is reported and the payment started.
                     */
                    if (mapDates["return_code"].equals("SUCCESS") && !TextUtils.isEmpty(mapDates["prepay_id"])) {
                        mPrepayId = mapDates["prepay_id"]!!
                        // The order info is a comma-joined string of member id, label, amount,
                        // serviceOrderId and memberId. Null ids appear as the text "null", for
                        // example "…,30000,null,null".
                        reportRecharge(mPrepayId,wechatOutReadNo,"${mUserInfo.MEMBER_ID},柚递员-充值,${earnestMoney},${serviceOrderId},${memberId}")
                    }else{
                        // On a rejected order the dialog is closed here, because this request's
                        // doFinally does nothing.
                        mProgressDialog.dismiss()
                        showToast(mapDates["return_msg"].toString())
                    }
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    mProgressDialog.dismiss()
                }

            })
    }
    fun reportRecharge(prepayId: String,outTradNo: String,orderInfo: String) {
        RequestHelper.of(instance)
            .recordPayLog(
                outTradNo,
                orderInfo,
                "微信"
            )
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally {
                // Ends the dialog shown by requestWechatPrepay, on every outcome of this report.
                mProgressDialog.dismiss()
            }
            .subscribe(object : ResponseObserver<CommonResultInfo>() {
                override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                    val isSuccess = mCommonResultInfo.result.toBoolean()
                    // The WeChat SDK is called only after the pay log is recorded successfully. A
                    // failed report ends the attempt without payment.
                    if (isSuccess) {
                        payWithWechatSdk(prepayId)
                    }
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                }

            })
    }

    private fun queryWechatPayStatus() {
        val apiService = RequestHelper.of(instance, AppConstants.wechatOrderApiUrl)
        val wechatPayHelper = WechatPayHelper()
        // No dialog is shown before this query, so doFinally dismisses it only if an earlier
        // request left it showing.
        apiService.orderQuery(wechatPayHelper.buildOrderQueryXml(mPrepayId))
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
            }
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(mWechatPayResult: String) {
                    val wechatPayHelper = WechatPayHelper()
                    val mapDates = wechatPayHelper.parseXml(mWechatPayResult)!!

                    /**
                     * return_code must be "SUCCESS" and trade_state must be present.
                     */
                    if (mapDates["return_code"].equals("SUCCESS") && !TextUtils.isEmpty(mapDates["trade_state"])) {
                        // return_msg is shown only when return_code is not SUCCESS or trade_state
                        // is missing.
                        when(mapDates["trade_state"]){
                            "SUCCESS" -> {
                            }
                        }
                    }else{

                        showToast(mapDates["return_msg"].toString())
                    }
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)

                }

            })
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu is cleared before inflating so repeated preparation does not add duplicate
        // items.
        menu?.clear()
        menuInflater.inflate(R.menu.menu_my_journal, menu)
        return true
    }

    /**
     * Home acts as back, the journal item opens MyJournalActivity, and any other item returns
     * false so it falls through to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.action_journal -> {
            startActivity(Intent(instance, MyJournalActivity::class.java))
            true
        }
        else -> {
            false
        }
    }


}
