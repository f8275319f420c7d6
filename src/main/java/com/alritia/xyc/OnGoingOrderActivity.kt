/*
 * Tracks one paid order. It loads the order by id and shows its state and price. While a rider is
 * on the way, it fetches the rider's position and shows the straight-line distance to the rider's
 * next stop. Push events for the same order id arrive over RxBus and trigger a reload; the done
 * event closes the screen. The user can pick one of four markup amounts and add it to the order;
 * on success the order is reloaded and balance and markup events are posted. Every request uses
 * the id in mPreOrderInfoDataBean, so the intent must be read before the first load.
 */
package com.alritia.xyc

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.CommonResultInfo
import com.sollevia.retrofitutilskt.parcelable.CompletedOrderPushInfo
import com.sollevia.retrofitutilskt.parcelable.DeliveryOrderPushInfo
import com.sollevia.retrofitutilskt.parcelable.MakeUpMoneyInfo
import com.sollevia.retrofitutilskt.parcelable.OrderDetailInfo
import com.sollevia.retrofitutilskt.parcelable.OrderDetailInfoDataBeanChild
import com.sollevia.retrofitutilskt.parcelable.PostManLocationInfo
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean
import com.sollevia.retrofitutilskt.parcelable.ReceiveOrderPushInfo
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.adapter.MakeUpMoneyAdapter
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.utils.AppUtils
import com.alritia.xyc.utils.DecimalCalculator
import com.alritia.xyc.widget.FullyGridLayoutManager
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_ongoing_order.*

/**
 * The order just paid. PayActivity starts it with the order under "preOrderInfo". Its state and
 * rider come from getOrderById and getPostmanLocation, again on each push MainActivity relays.
 */
class OnGoingOrderActivity : BaseActivity() {

    val instance: OnGoingOrderActivity by lazy { this }

    // Set from the "preOrderInfo" extra in onCreate. Its ORDER_ID identifies the order for every
    // request and push filter.
    lateinit var mPreOrderInfoDataBean: PreOrderInfoDataBean
    lateinit var mProgressDialog: LoadingDialog
    lateinit var mMakeUpMoneyAdapter: MakeUpMoneyAdapter

    // Fixed markup choices, all unselected at the start; isEnable marks the one chosen entry.
    private val mMakeUpValueList = listOf("5", "10", "15", "20").map { MakeUpMoneyInfo(it, false) }
    // The chosen markup, or null when none is chosen. btn_makeup does nothing while it is null.
    private var mSelectedMakeUpMoneyInfo: MakeUpMoneyInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ongoing_order)
        setupToolbar(toolbar, "订单跟踪")
        mProgressDialog = createProgressDialog(instance)
        mPreOrderInfoDataBean = intent.extras.getParcelable("preOrderInfo")
        // Each subscription is bound to the screen's lifecycle.
        initRxEvents()

        recyclerview.layoutManager = FullyGridLayoutManager(instance, 4)
        // Tapping toggles a single selection: the tapped entry flips and every other entry is
        // cleared. With 10 selected, tapping 10 clears all and leaves no selection; tapping 15
        // selects only 15. Each entry's old isEnable is read before it is overwritten, so the
        // tapped entry's previous state decides the flip.
        mMakeUpMoneyAdapter = MakeUpMoneyAdapter(mMakeUpValueList) { _, info ->
            mMakeUpValueList.forEach { it.isEnable = it === info && !it.isEnable }
            // Reads the flag after the update, so a tap that deselects leaves no selection.
            mSelectedMakeUpMoneyInfo = if (info.isEnable) info else null
            mMakeUpMoneyAdapter.notifyDataSetChanged()
        }
        recyclerview.adapter = mMakeUpMoneyAdapter
        btn_makeup.setOnClickListener {
            mSelectedMakeUpMoneyInfo?.let { setPriceMarkup(mPreOrderInfoDataBean.ORDER_ID!!, it.mMoneyValue!!) }
        }
        // Dials the number currently on screen, the TAKE_PHONE of the last load.
        tv_postman_phone.setOnClickListener { AppUtils.callPhone(instance, tv_postman_phone.text.toString()) }
        // Cancel passes on the same parcelable the screen was started with.
        btn_cancel.setOnClickListener {
            val intent = Intent(instance, CancelOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("preOrderInfo", mPreOrderInfoDataBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        loadOrderDetail()
    }

    // Each of the three push types reloads the order only when its ORDER_ID matches this order;
    // pushes for other orders are ignored.
    fun initRxEvents() {
        RxBus.getDefault().subscribe(ReceiveOrderPushInfo::class.java, bindToLifecycle(), Consumer<ReceiveOrderPushInfo> {
            if (it.ORDER_ID == mPreOrderInfoDataBean.ORDER_ID) loadOrderDetail()
        })
        RxBus.getDefault().subscribe(DeliveryOrderPushInfo::class.java, bindToLifecycle(), Consumer<DeliveryOrderPushInfo> {
            if (it.ORDER_ID == mPreOrderInfoDataBean.ORDER_ID) loadOrderDetail()
        })
        RxBus.getDefault().subscribe(CompletedOrderPushInfo::class.java, bindToLifecycle(), Consumer<CompletedOrderPushInfo> {
            if (it.ORDER_ID == mPreOrderInfoDataBean.ORDER_ID) loadOrderDetail()
        })
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> {
            when (it) {
                // This event is a plain string with no order id, so it closes the screen whichever
                // order it was posted for.
                AppConstants.orderDoneEvent -> finish()
            }
        })
    }

    // An unknown state code shows an empty label. The rider's location is fetched only in states
    // 9903 and 9907; in other states the distance text keeps its earlier value.
    fun showOrder(order: OrderDetailInfoDataBeanChild) {
        tv_order_state.text = when (order.STATE) {
            "9902" -> "待抢单"
            "9903" -> "待取件"
            "9907" -> "待送达"
            "9909" -> "已完成"
            "9917" -> "已取消"
            else -> ""
        }
        tv_order_price.text = order.TOTAL_MONEY
        tv_postman_name.text = order.POSTMAN_NAME
        tv_postman_phone.text = order.TAKE_PHONE
        if (order.STATE == "9903" || order.STATE == "9907") loadPostmanLocation(order)
    }

    /**
     * The rider's distance to where it goes next: the sender before pickup, the (last) receiver after.
     */
    fun showPostmanDistance(order: OrderDetailInfoDataBeanChild, pointX: String, pointY: String) {
        // The last child in SONLIST is the fallback target; it is null when the order has no
        // children.
        val son = order.SONLIST?.lastOrNull()
        // In state 9903 the target is the sender point. Otherwise it is the order's own receiver
        // point when RECEIVE_POINT_X is set, else the last child's receiver point. X values go in
        // as the first LatLng argument, the latitude.
        val target = when {
            order.STATE == "9903" -> LatLng(order.SEND_POINT_X.toDouble(), order.SEND_POINT_Y.toDouble())
            !TextUtils.isEmpty(order.RECEIVE_POINT_X) -> LatLng(order.RECEIVE_POINT_X.toDouble(), order.RECEIVE_POINT_Y.toDouble())
            else -> LatLng(son!!.RECEIVE_POINT_X!!.toDouble(), son.RECEIVE_POINT_Y!!.toDouble())
        }
        // AMap's straight-line distance in metres between the rider and the target, not a route
        // length.
        val distance = AMapUtils.calculateLineDistance(LatLng(pointX.toDouble(), pointY.toDouble()), target)
        // Metres are divided by 1000 to two decimal places, so 1500 m shows as 1.5 followed by the
        // km unit.
        tv_postman_distance.text = "${DecimalCalculator.divide(distance, 1000, 2)}公里"
    }

    // Reloads state, price and rider fields from getOrderById. A result for which toBoolean is
    // false is shown as a toast instead.
    fun loadOrderDetail() {
        RequestHelper.of(instance).getOrderById(mPreOrderInfoDataBean.ORDER_ID!!)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ResponseObserver<OrderDetailInfo>() {
                    override fun onSuccess(mOrderDetailInfo: OrderDetailInfo) {
                        if (mOrderDetailInfo.result.toBoolean()) {
                            showOrder(mOrderDetailInfo.pd.order)
                        } else {
                            showToast(mOrderDetailInfo.result)
                        }
                    }
                })
    }

    // Takes the order from the same load, so the distance uses that load's points and state.
    fun loadPostmanLocation(order: OrderDetailInfoDataBeanChild) {
        RequestHelper.of(instance).getPostmanLocation(order.POSTMAN_ID, order.ORDER_NO)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : ResponseObserver<PostManLocationInfo>() {
                    override fun onSuccess(mPostManLocationInfo: PostManLocationInfo) {
                        // A failed lookup leaves the old distance on screen.
                        if (mPostManLocationInfo.result.toBoolean()) {
                            showPostmanDistance(order, mPostManLocationInfo.pd.POINT_X, mPostManLocationInfo.pd.POINT_Y)
                        }
                    }
                })
    }

    /**
     * Adds the chosen markup to the order, paid from the balance.
     */
    fun setPriceMarkup(orderId: String, money: String) {
        // The dialog is dismissed in doFinally whatever the outcome.
        mProgressDialog.show()
        RequestHelper.of(instance).setPriceMarkup(orderId, money, "余额")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .doFinally { mProgressDialog.dismiss() }
                .subscribe(object : ResponseObserver<CommonResultInfo>() {
                    override fun onSuccess(mCommonResultInfo: CommonResultInfo) {
                        if (mCommonResultInfo.result.toBoolean()) {
                            // On success the selection is cleared, so another tap cannot add the
                            // same amount again. The posted events let other screens react, and
                            // the reload shows the new total.
                            mMakeUpValueList.forEach { it.isEnable = false }
                            mSelectedMakeUpMoneyInfo = null
                            mMakeUpMoneyAdapter.notifyDataSetChanged()
                            RxBus.getDefault().post(AppConstants.orderMakeupPaySuccessEvent)
                            RxBus.getDefault().post(AppConstants.refreshUserBalanceEvent)
                            loadOrderDetail()
                        } else {
                            showToast(mCommonResultInfo.result)
                        }
                    }

                    override fun onFailure(responseException: HttpResponseException) {
                        super.onFailure(responseException)
                        showToast(responseException.message.toString())
                    }
                })
    }

    // The toolbar's up arrow acts as Back.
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
