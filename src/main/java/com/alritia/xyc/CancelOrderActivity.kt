/*
 * Lets the user cancel a pre-order passed in through the intent extras. On creation it fetches the
 * penalty amount and the list of cancel reasons, and shows the reasons as a single-choice list
 * that `selectCause` toggles. The done button combines the typed remark with the chosen reason,
 * shows a confirmation with the penalty, and then `submitCancel` sends the request and posts
 * refresh events on `RxBus` before finishing. If the reason query returns an empty result, the
 * stored credentials are used to log in again and the query is repeated. `duty`, `remark` and the
 * selected cause are shared by these steps.
 */
package com.alritia.xyc

import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.parcelable.CancelOrderReasonInfo
import com.sollevia.retrofitutilskt.parcelable.CancelOrderReasonInfoCause
import com.sollevia.retrofitutilskt.parcelable.CancelOrderRuleInfo
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.UserInfo
import com.alritia.xyc.binder.CancelOrderReasonBinder
import com.alritia.xyc.extensions.*
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.DensityUtils
import com.alritia.xyc.widget.CenteredToolbar
import com.alritia.xyc.widget.LoadingDialog
import com.alritia.xyc.widget.SpaceItemDecoration
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_order_cancel.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import com.sollevia.retrofitutilskt.observer.ResponseObserver

class CancelOrderActivity : BaseActivity() {
    private val tag = CancelOrderActivity::class.java.simpleName
    /**
     * Lazily resolves to this activity. It is the context handed to the persistent-value delegates
     * below and to every request, dialog and layout manager.
     */
    val instance: CancelOrderActivity by lazy {
        this
    }
    private var adapter: MultiTypeAdapter = MultiTypeAdapter()
    private var items: Items = Items()
    /**
     * Rebuilt on each done tap from the text box plus the selected cause, so earlier taps leave
     * nothing behind.
     */
    private var remark: String = ""
    /**
     * Penalty amount as sent by the server. It stays empty until `loadCancelReasons` succeeds, and
     * is shown in the confirmation and passed unchanged to `cancelOrder`.
     */
    private var duty: String = ""

    /**
     * Stored credentials and user data. `loadCancelReasons` reads the phone number and password to
     * log in again, and `reLogin` writes all four after a successful login.
     */
    var mPhoneNumber: String by createPersistentValue(instance, "phoneNumber", "")
    var mPassWord: String by createPersistentValue(instance, "password", "")
    var mUserInfoStr: String by createPersistentValue(instance, "userInfo", "")
    var mIsVip: Int by createPersistentValue(instance, "isVip", 0)

    lateinit var mProgressDialog: LoadingDialog
    lateinit var mOrderInfoDataBean: PreOrderInfoDataBean
    /**
     * Set only when a reason becomes enabled, so it may never be initialized. It can also still
     * point at a reason the user toggled off, which is why readers check both `isInitialized` and
     * `isEnable`.
     */
    lateinit var mSelectedCancelOrderReasonInfoCause: CancelOrderReasonInfoCause
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_cancel)

        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        setupToolbar(toolbar, "取消订单")
        setupHideKeyboard(instance, container)
        mProgressDialog = createProgressDialog(instance)
        val mBundle = intent.extras
        // The order parcel under "preOrderInfo". Its `ORDER_ID` is force-unwrapped for both
        // loading and cancelling, so the caller must supply it.
        mOrderInfoDataBean = mBundle.getParcelable("preOrderInfo")

        val linearLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false)

        recyclerview.layoutManager = linearLayoutManager
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(SpaceItemDecoration(0, 0, 0,
                DensityUtils.dip2px(instance, 5F)))

        // The binder reports the clicked item, and selection is matched by its `CAUSE` string
        // rather than by position.
        adapter.register(CancelOrderReasonInfoCause::class.java, CancelOrderReasonBinder { t ->
            selectCause(t.CAUSE)
        })
        recyclerview.adapter = adapter

        tv_cancel_rule.setOnClickListener {
            showCancelRule()
        }

        btn_done.setOnClickListener {
            remark = et_desc.text.toString()
            // At least one of an enabled reason or a non-empty remark is required. A blank remark
            // with no enabled reason stops here with a toast.
            if (!(this::mSelectedCancelOrderReasonInfoCause.isInitialized && mSelectedCancelOrderReasonInfoCause.isEnable)
                    && TextUtils.isEmpty(remark)) {
                showToast("请选择取消原因")
                return@setOnClickListener
            }
            if (this::mSelectedCancelOrderReasonInfoCause.isInitialized && mSelectedCancelOrderReasonInfoCause.isEnable) {
                // The reason text is appended directly to the remark, so remark "late" with reason
                // "X" is sent as "lateX", and a reason alone is sent as just "X".
                remark += mSelectedCancelOrderReasonInfoCause.CAUSE
            }
            showConfirmDialog("提示：", "取消订单后，将会扣除违约金${duty}元",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(d: DialogInterface?, which: Int) {
                            // The cancel request is sent only from the positive button. The
                            // negative button just closes the dialog.
                            submitCancel(mOrderInfoDataBean.ORDER_ID!!, duty, remark)
                        }
                    },
                    object : DialogInterface.OnClickListener {
                        override fun onClick(d: DialogInterface?, which: Int) {
                            d!!.cancel()
                        }
                    })
        }

        // The initial load. The progress dialog is shown inside, so `mProgressDialog` must already
        // be created above.
        loadCancelReasons(mOrderInfoDataBean.ORDER_ID!!)
    }

    /**
     * Inflates the rule layout and shows the dialog. `ruleStr` is parsed as HTML so the server's
     * markup renders as styled text, and the close icon dismisses the dialog.
     */
    fun showRuleDialog(ruleStr: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(instance)
        val inflater = LayoutInflater.from(instance)
        val v = inflater.inflate(R.layout.dialog_rule, null)
        builder.setView(v)
        val dialog = builder.show()
        val title = v.findViewById<TextView>(R.id.dialog_title)
        val desc = v.findViewById<TextView>(R.id.dialog_desc)
        val btnClose = v.findViewById<ImageView>(R.id.dialog_close)
        title.text = "订单取消规则"
        desc.text = Html.fromHtml(ruleStr)
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Keeps at most one reason enabled. Example: with A enabled, tapping B sets A off and B on and
     * records B. Tapping B again turns it off, but B stays recorded with `isEnable` false, so the
     * done button treats it as no selection.
     */
    fun selectCause(cause: String) {
        // The cast assumes every adapter item is a reason, which holds because only `causeList`
        // entries are ever added.
        adapter.items.forEach {
            val cancelOrderReasonInfoCause = (it as CancelOrderReasonInfoCause)
            if (cancelOrderReasonInfoCause.CAUSE == cause) {
                cancelOrderReasonInfoCause.isEnable = !cancelOrderReasonInfoCause.isEnable
                if (cancelOrderReasonInfoCause.isEnable) {
                    mSelectedCancelOrderReasonInfoCause = cancelOrderReasonInfoCause
                }
            } else {
                cancelOrderReasonInfoCause.isEnable = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows progress and queries reasons and penalty for the order; `doFinally` dismisses progress
     * on success or failure. `result` "true" (any case) loads the list, an empty `result` triggers
     * a re-login, and any other text is shown as a toast.
     */
    fun loadCancelReasons(orderId: String) {
        mProgressDialog.show()
        RequestHelper.of(instance).queryCancelDuty(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action { mProgressDialog.dismiss() })
                .subscribe(object : ResponseObserver<CancelOrderReasonInfo>() {
                    override fun onSuccess(mCancelOrderReasonInfo: CancelOrderReasonInfo) {
                        if (mCancelOrderReasonInfo.result.toBoolean()) {
                            duty = mCancelOrderReasonInfo.DUTY
                            // A fresh `Items` replaces the old list, so a reload after re-login
                            // does not duplicate reasons.
                            items = Items()
                            items.addAll(mCancelOrderReasonInfo.causeList)
                            adapter.items = items
                            adapter.notifyDataSetChanged()

                        } else if (mCancelOrderReasonInfo.result == "") {
                            // Session expired: log in again with the stored credentials
                            if (!TextUtils.isEmpty(mPhoneNumber) && !TextUtils.isEmpty(mPassWord)) {
                                // The push registration id is sent with the login request.
                                val registrationId = JPushInterface.getRegistrationID(instance)
                                reLogin(registrationId, mPhoneNumber, mPassWord)
                            }
                        } else {
                            showToast(mCancelOrderReasonInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                    }

                })

    }

    /**
     * Logs in without a progress dialog. On success it persists the credentials, the VIP flag and
     * the user data as JSON, then reloads the reasons. `VIP` must be a decimal integer string for
     * `parseInt`.
     */
    fun reLogin(registrationId: String, phoneNumber: String, password: String) {
        RequestHelper.of(instance).login(registrationId, phoneNumber, password)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action { })
                .subscribe(object : ResponseObserver<UserInfo>() {
                    override fun onSuccess(mUserInfo: UserInfo) {
                        if (mUserInfo.result.toBoolean()) {
                            mPhoneNumber = phoneNumber
                            mPassWord = password
                            mIsVip = Integer.parseInt(mUserInfo.pd.VIP)
                            mUserInfoStr = Gson().toJson(mUserInfo.pd)
                            loadCancelReasons(mOrderInfoDataBean.ORDER_ID!!)
                        } else {
                            showToast(mUserInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(
                                responseException.message.toString())
                    }

                })
    }

    /**
     * Fetches the rule text on every tap with no caching, and opens the dialog only when `result`
     * is true.
     */
    fun showCancelRule() {
        RequestHelper.of(instance).getOrderComplaints()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action { })
                .subscribe(object : ResponseObserver<CancelOrderRuleInfo>() {
                    override fun onSuccess(mCancelOrderRuleInfo: CancelOrderRuleInfo) {
                        if (mCancelOrderRuleInfo.result.toBoolean()) {
                            showRuleDialog(mCancelOrderRuleInfo.pd.CONTENT)
                        } else {
                            showToast(mCancelOrderRuleInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                    }

                })
    }

    /**
     * Sends the cancel with the given penalty and remark. Only a true `result` finishes the
     * screen; otherwise the server text is toasted and the user can retry.
     */
    fun submitCancel(orderId: String, duty: String, remark: String) {
        mProgressDialog.show()
        RequestHelper.of(instance).cancelOrder(orderId, duty, remark)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally(Action { mProgressDialog.dismiss() })
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            showToast("订单已取消")
                            // These events are posted before `finish()` so subscribers elsewhere
                            // refresh login state, balance and order lists.
                            RxBus.getDefault().post(AppConstants.loginDoneEvent)
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                            RxBus.getDefault().post(AppConstants.orderDoneEvent)

                            finish()
                        } else {
                            showToast(mCommonResultInfo!!.result)

                        }

                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                    }

                })
    }

    /**
     * The toolbar's home arrow acts as back. Any other item returns false, leaving it unhandled
     * here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }
}
