/*
 * Shows one order from the order list, always as the latest getOrderById reply rather than as the
 * list row. showOrder fills the address, price and rider fields. It picks which of pay and cancel
 * are offered from the order's state and writes that state back into the row. Pay and cancel pass
 * the row on, converted by preOrderInfo. The payment-success and done events both lead back to
 * loadOrder.
 */
package com.alritia.xyc

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.sollevia.retrofitutilskt.RequestHelper
import com.sollevia.retrofitutilskt.bus.RxBus
import com.sollevia.retrofitutilskt.exception.HttpResponseException
import com.sollevia.retrofitutilskt.observer.ResponseObserver
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfoChild
import com.sollevia.retrofitutilskt.parcelable.OrderDetailInfo
import com.sollevia.retrofitutilskt.parcelable.PreOrderInfoDataBean
import com.sollevia.retrofitutilskt.rx.RxSchedulers
import com.alritia.xyc.extensions.createProgressDialog
import com.alritia.xyc.extensions.showToast
import com.alritia.xyc.utils.AppConstants
import com.alritia.xyc.widget.LoadingDialog
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_order_detail.*
import org.apache.commons.beanutils.BeanUtils

/**
 * One order of the order list. MyOrderFragment starts it with the row under "orderInfo", the tab
 * under "status" and "position", and "ratio". The order is shown as getOrderById returns it: the
 * rider while the order is taken, pay while it is unpaid, cancel until it is picked up.
 */
class OrderDetailActivity : BaseActivity() {

    val instance: OrderDetailActivity by lazy { this }

    /**
     * The list row from the "orderInfo" extra. Its ORDER_ID drives loadOrder, and showOrder keeps
     * its STATE current.
     */
    lateinit var mOrderInfo: MyOrderInfoChild
    lateinit var mProgressDialog: LoadingDialog
    private var status = 0
    private var position = 0
    private var ratio = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        setupToolbar(toolbar, "订单详情")
        // Read once in onCreate; getInt gives 0 for a missing key.
        intent.extras.let {
            mOrderInfo = it.getParcelable("orderInfo")
            status = it.getInt("status")
            position = it.getInt("position")
            ratio = it.getInt("ratio")
        }
        mProgressDialog = createProgressDialog(instance)

        // The copy is built at tap time, so it carries the state from the latest load.
        btn_pay.setOnClickListener {
            val i = Intent(instance, PayActivity::class.java)
            i.putExtra("preOrderInfo", preOrderInfo())
            //STATE不是"9901"说明是续费的订单
            i.putExtra("isRenewals", mOrderInfo.STATE != "9901")
            startActivity(i)
        }
        btn_cancel.setOnClickListener {
            val i = Intent(instance, CancelOrderActivity::class.java)
            i.putExtra("preOrderInfo", preOrderInfo())
            startActivity(i)
        }

        subscribeEvents()
        loadOrder()
    }

    /**
     * The order as PayActivity and CancelOrderActivity take it, copied from the row the way
     * MyOrderFragment copies it.
     */
    fun preOrderInfo(): PreOrderInfoDataBean {
        // A fresh object on each call. BeanUtils.copyProperties copies the row's same-named
        // properties into it and leaves the rest at their defaults.
        val mPreOrderInfo = PreOrderInfoDataBean()
        BeanUtils.copyProperties(mPreOrderInfo, mOrderInfo)
        return mPreOrderInfo
    }

    fun subscribeEvents() {
        // Paid (PayActivity) or cancelled (CancelOrderActivity): the order is loaded again.
        RxBus.getDefault().subscribe(String::class.java, bindToLifecycle(), Consumer<String> { event ->
            if (event == AppConstants.orderPaySuccessEvent || event == AppConstants.orderDoneEvent) {
                loadOrder()
            }
        })
    }

    fun loadOrder() {
        // Shown for each load and dismissed in doFinally on success, failure or disposal.
        mProgressDialog.show()
        RequestHelper.of(instance).getOrderById(mOrderInfo.ORDER_ID!!)
            .compose(bindToLifecycle())
            .compose(RxSchedulers.ioToMain())
            .doFinally {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
            }
            .subscribe(object : ResponseObserver<OrderDetailInfo>() {
                override fun onSuccess(mOrderDetailInfo: OrderDetailInfo) {
                    if (mOrderDetailInfo.result == "true") {
                        showOrder(mOrderDetailInfo)
                    } else {
                        showToast(mOrderDetailInfo.result)
                    }
                }

                override fun onFailure(responseException: HttpResponseException) {
                    super.onFailure(responseException)
                    showToast(responseException.message.toString())
                }
            })
    }

    fun showOrder(mOrderDetailInfo: OrderDetailInfo) {
        val order = mOrderDetailInfo.pd.order
        val postman = mOrderDetailInfo.pd.postman
        // Pay and cancel hand on the row, so it follows the state the order now has.
        mOrderInfo.STATE = order.STATE
        tv_order_id.text = "订单编号：" + order.ORDER_NO
        // The address detail is appended with no separator, and only when it is non-empty.
        tv_address_send.text = order.SEND_ADDRESS + if (!TextUtils.isEmpty(order.SEND_ADDRESS_DETAIL)) order.SEND_ADDRESS_DETAIL else ""
        tv_address_get.text = order.RECEIVE_ADDRESS + if (!TextUtils.isEmpty(order.RECEIVE_ADDRESS_DETAIL)) order.RECEIVE_ADDRESS_DETAIL else ""
        tv_price.text = order.TOTAL_MONEY
        // The rider's name and phone appear only in states 9903 and 9907; every other state hides
        // the block.
        when (order.STATE) {
            "9903", "9907" -> {
                layout_postman.visibility = View.VISIBLE
                tv_postman_name.text = postman.REALNAME
                tv_postman_phone.text = postman.TAKE_PHONE
            }
            else -> layout_postman.visibility = View.GONE
        }
        // Pay shows only in 9901 and 9906. Because isRenewals is STATE != "9901", a 9906 order
        // goes to PayActivity as a renewal. Cancel shows only in 9901, 9902 and 9903, so from 9907
        // on it is hidden.
        btn_pay.visibility = if (order.STATE == "9901" || order.STATE == "9906") View.VISIBLE else View.GONE
        btn_cancel.visibility = if (order.STATE == "9901" || order.STATE == "9902" || order.STATE == "9903") View.VISIBLE else View.GONE
    }

    /**
     * The toolbar's up arrow acts as Back.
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
