/*
 * Binds order list rows in a multi-type RecyclerView list. The binder inflates each row and gives
 * every holder its fixed view type, click callback and one timer map that all holders share. The
 * holder's bind fills the row from a MyOrderInfoChild: it works out surcharges and the unpaid
 * remainder, picks the status text by view type and order state, and for unpaid orders starts a
 * payment countdown that it records in the shared map. A ride route search may fill in the
 * distance later through the holder's Handler, but only while the same order is still bound. The
 * owner calls cancelTimers to stop every countdown still recorded.
 */
package com.alritia.xyc.binder

import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RideRouteResult
import com.sollevia.retrofitutilskt.parcelable.MyOrderInfoChild
import com.alritia.xyc.R
import com.alritia.xyc.application.ImageLoader
import com.alritia.xyc.extensions.setMultiColorText
import com.alritia.xyc.extensions.setTextColorValue
import com.alritia.xyc.extensions.getViewContext
import com.alritia.xyc.utils.DateUtils
import com.alritia.xyc.utils.DecimalCalculator
import com.alritia.xyc.utils.RouteSearchHelper
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * viewType is fixed for each binder and picks the status section in bind. itemClick gets an action
 * code, the order and the amount computed by bind.
 */
class MyOrderListViewBinder(
        private val viewType: Int,
        private val itemClick: ((Int, MyOrderInfoChild, Float) -> Unit)
) : ItemViewBinder<MyOrderInfoChild, MyOrderListViewBinder.MyOrderViewHolder>() {

    /**
     * Shared by reference with every holder this binder creates. Holders add their countdowns here
     * so that cancelTimers can reach timers started in any row.
     */
    private var countDownTimers: SparseArray<CountDownTimer> = SparseArray()

    /**
     * The inflater argument is unused. The row is inflated from the parent's context and not
     * attached to the parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MyOrderViewHolder {
        val itemView = LayoutInflater.from(parent.getViewContext())
                .inflate(R.layout.binder_my_order_list_item, parent, false)
        return MyOrderViewHolder(itemView, viewType, itemClick, countDownTimers)
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, item: MyOrderInfoChild) {
        holder.bind(item)
    }

    /**
     * Cancels every timer recorded by any holder. Entries stay in the map after cancel, and a row
     * that is bound again replaces its own entry under the same key.
     */
    fun cancelTimers() {
        if (null == countDownTimers) return
        Log.i("TAG", "size :  " + countDownTimers.size())
        for (i in 0 until countDownTimers.size()) {
            val countDownTimer = countDownTimers[countDownTimers.keyAt(i)]
            countDownTimer?.cancel()
        }
    }


    /**
     * Keeps one row's views in step with the bound order and owns that row's current countdown and
     * distance messages.
     */
    class MyOrderViewHolder(
            view: View,
            private val viewType: Int,
            private val itemClick: ((Int, MyOrderInfoChild, Float) -> Unit),
            private var countDownTimers: SparseArray<CountDownTimer>?
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Only assigned when a type 1 order in state 9901 still has time left. This is why bind
         * checks isInitialized before cancelling.
         */
        private lateinit var countDownTimer: CountDownTimer

        /** The order bound now; a route answer for an order bound here before is dropped. */
        private var boundOrder: MyOrderInfoChild? = null

        /**
         * A Handler with no argument uses the looper of the thread that builds the holder. The
         * route callback posts here, so the distance text is written on that thread. Message 1
         * carries the distance in meters, and dividing by 1000 turns 1500 into "1.50公里".
         */
        var handler: Handler = object : Handler() {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                if (msg?.what == 1) {
                    itemView.findViewById<TextView>(R.id.tv_distance_get).text = "距离：" + String.format("%.2f公里", (msg.obj as Float) / 1000)
                    itemView.findViewById<TextView>(R.id.tv_distance_get).visibility = View.VISIBLE
                }
            }
        }

        /**
         * Log tag for the money trace lines below.
         */
        private val tag = MyOrderListViewBinder::class.java.simpleName
        /**
         * Rebinds every view field on each call, because RecyclerView reuses rows and any view
         * left untouched would keep the previous order's state.
         */
        fun bind(mMyOrderInfoChild: MyOrderInfoChild) {
            // A reused row stops the countdown and drops the distance of the order it showed before.
            if (this::countDownTimer.isInitialized) countDownTimer.cancel()
            // Without this, a distance message still queued for the old order could overwrite the
            // new row's distance.
            handler.removeMessages(1)
            boundOrder = mMyOrderInfoChild
            // The detail part is appended with no separator when it is non-empty.
            itemView.findViewById<AppCompatTextView>(R.id.text_address_send).text = mMyOrderInfoChild.SEND_ADDRESS + if (!TextUtils.isEmpty(mMyOrderInfoChild.SEND_ADDRESS_DETAIL)) mMyOrderInfoChild.SEND_ADDRESS_DETAIL else ""
            itemView.findViewById<AppCompatTextView>(R.id.text_address_get).text = mMyOrderInfoChild.RECEIVE_ADDRESS + if (!TextUtils.isEmpty(mMyOrderInfoChild.RECEIVE_ADDRESS_DETAIL)) mMyOrderInfoChild.RECEIVE_ADDRESS_DETAIL else ""
            itemView.findViewById<AppCompatTextView>(R.id.text_order_id).text = "订单编号：" + mMyOrderInfoChild.ORDER_NO

            // A 100201 order with sub-orders. In view type 1 it is labelled as a failed charge and
            // gets no countdown.
            val isMoreSon = mMyOrderInfoChild.ORDERTYPE.equals("100201") && mMyOrderInfoChild.ORDER_SON_COUNT != null && mMyOrderInfoChild.ORDER_SON_COUNT!!.toInt() > 0

            val addWeight = if (TextUtils.isEmpty(mMyOrderInfoChild.ADD_WEIGHT)) 0f else mMyOrderInfoChild.ADD_WEIGHT!!.toFloat()
            var orderAllMoney = 0f
            var addTime = 0f
            var addWeightMoney = 0f
            var timeoutMoney = 0f
            // Throws if orderChargeDetail is null. In overtime entries, a REMARK that cannot be
            // parsed counts as 0 minutes and does not stop the bind. Weight entries count only
            // when REMARK is non-empty.
            for (bean in mMyOrderInfoChild.orderChargeDetail!!) {
                if (bean.CONTENT.equals("超时收费")) {
                    addTime += if (bean.REMARK != null && bean.REMARK!!.isNotEmpty())
                        try {
                            bean.REMARK!!.toFloat()
                        } catch (e: NumberFormatException) {
                            0f
                        }
                    else 0f
                    timeoutMoney += if (bean.PRICE != null && bean.PRICE!!.isNotEmpty()) bean.PRICE!!.toFloat() else 0f
                }
                addWeightMoney += if (bean.REMARK != null && bean.REMARK!!.isNotEmpty() && bean.CONTENT.equals("续重收费")) bean.PRICE!!.toFloat() else 0f
            }

            // Each empty money field counts as 0, so an order with no discounts has weikuan equal
            // to total minus pay.
            val totalMoney = if (TextUtils.isEmpty(mMyOrderInfoChild.TOTAL_MONEY)) 0f else mMyOrderInfoChild.TOTAL_MONEY!!.toFloat()
            val payMoney = if (TextUtils.isEmpty(mMyOrderInfoChild.PAY_MONEY)) 0f else mMyOrderInfoChild.PAY_MONEY!!.toFloat()
            val memberPreferences = if (TextUtils.isEmpty(mMyOrderInfoChild.MEMBER_PREFERENCES)) 0f else mMyOrderInfoChild.MEMBER_PREFERENCES!!.toFloat()
            val couponMoney = if (TextUtils.isEmpty(mMyOrderInfoChild.COUPON_MONEY)) 0f else mMyOrderInfoChild.COUPON_MONEY!!.toFloat()
            val integralMoney = if (TextUtils.isEmpty(mMyOrderInfoChild.INTEGRAL_INFO)) 0f else mMyOrderInfoChild.INTEGRAL_INFO!!.toFloat()

            // Amount already covered = pay + member preference + coupon + integral. The remainder
            // due is total minus that, and orderAllMoney adds the weight and overtime surcharges.
            // Example: total 30, pay 20, member 2, coupon 3, integral 1 gives 26 covered and weikuan 4. With
            // timeoutMoney 5 this gives orderAllMoney 9.
            val coveredMoney = DecimalCalculator.add(DecimalCalculator.add(DecimalCalculator.add(payMoney.toDouble(), memberPreferences.toDouble()), couponMoney.toDouble()), integralMoney.toDouble())
            Log.i(tag, "--- coveredMoney --- $coveredMoney")

            val weikuan = DecimalCalculator.subtract(totalMoney.toDouble(), coveredMoney)
            Log.i(tag, "--- weikuan --- $weikuan")
            orderAllMoney = DecimalCalculator.add(addWeightMoney.toDouble(), DecimalCalculator.add(timeoutMoney.toDouble(), weikuan)).toFloat()

            // Made visible for every view type. Type 1 hides it again further down and shows the
            // timer layout instead.
            itemView.findViewById<RelativeLayout>(R.id.layout_bottom_order_info).visibility = View.VISIBLE

            when (viewType) {
                2 -> itemView.findViewById<AppCompatTextView>(R.id.text_order_status).text = "待抢单"
                3 -> itemView.findViewById<AppCompatTextView>(R.id.text_order_status).text = "待取件"
                4 -> itemView.findViewById<AppCompatTextView>(R.id.text_order_status).text = "待送达"
                1 -> {
                    if (isMoreSon) {
                        itemView.findViewById<AppCompatTextView>(R.id.text_order_status).text = "扣费失败"
                    } else if (mMyOrderInfoChild.STATE.equals("9909")) {
                        itemView.findViewById<AppCompatTextView>(R.id.text_order_status).text = "待续费"
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.text_order_status).text = "待支付"
                    }
                    // The surcharge line shows only for state 9909 with a positive surcharge.
                    // Example: orderAllMoney 9, addWeight 2 and addTime 14.6 give
                    // "9.0元（超重:2.0公斤）（超时:15）分钟", with "（尾款）" added when weikuan is positive.
                    if (addWeightMoney + timeoutMoney > 0 && mMyOrderInfoChild.STATE.equals("9909")) {
                        itemView.findViewById<LinearLayout>(R.id.layout_order_add_price).run {
                            visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_pay_status_price).text =
                                    orderAllMoney.toString() +
                                            "元" + (if (addWeight > 0) {
                                        "（超重:" + addWeight + "公斤）"
                                    } else "") + (if (addTime > 0) {
                                        "（超时:" + Math.round(addTime) + "）分钟"
                                    } else "") + (if (weikuan > 0) {
                                        "（尾款）"
                                    } else "")
                        }
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.layout_order_add_price).visibility = View.GONE
                    }

                    itemView.findViewById<RelativeLayout>(R.id.layout_bottom_order_info).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.layout_bottom_order_timer).visibility = View.VISIBLE

                    // The countdown applies only to plain orders in state 9901. Other type 1
                    // orders keep the pay button with no time text.
                    if (!isMoreSon && mMyOrderInfoChild.STATE.equals("9901")) {
                        itemView.findViewById<TextView>(R.id.tv_time_desc).visibility = View.VISIBLE

                        // remaining payment time in milliseconds
                        val remainTime = mMyOrderInfoChild.INVOICE?.toLong()!!.times(1000) - (mMyOrderInfoChild.CREATE_TIME?.toLong()!! - mMyOrderInfoChild.LAST_MODIFY_TIME!!.toLong())
                        if (remainTime > 0) {
                            // Ticks once per second. Each tick shows the pay button again and
                            // rewrites the text, so the row stays right after a rebind.
                            countDownTimer = object : CountDownTimer(remainTime, 1000) {
                                override fun onFinish() {
                                    itemView.findViewById<TextView>(R.id.tv_time_desc).text = "订单已超时"
                                    itemView.findViewById<TextView>(R.id.btn_do_pay).visibility = View.GONE
                                    itemView.findViewById<TextView>(R.id.tv_time_desc).setTextColorValue(ContextCompat.getColor(itemView.context, R.color.price))
                                }

                                override fun onTick(p: Long) {
                                    itemView.findViewById<TextView>(R.id.btn_do_pay).visibility = View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.tv_time_desc).setTextColorValue(ContextCompat.getColor(itemView.context, R.color.primary_text))
                                    val countDownText = "订单将在" + DateUtils.formatTime(p, SimpleDateFormat("mm分钟ss秒", Locale.getDefault())) + "后取消"
                                    // Colors only the time between the characters 在 and 后.
                                    // startIndex is one past 在, and endIndex is the position of 后,
                                    // which is excluded.
                                    val startIndex = countDownText.indexOf("在") + 1
                                    val endIndex = countDownText.indexOf("后")
                                    itemView.findViewById<TextView>(R.id.tv_time_desc).setMultiColorText(countDownText, intArrayOf(ContextCompat.getColor(itemView.context, R.color.price)), intArrayOf(startIndex), intArrayOf(endIndex))
                                    // Writes the remaining time back into the item, so the list
                                    // data holds the latest countdown value.
                                    mMyOrderInfoChild.TIME_OUT_MILLIS = p
                                }
                            }.start()
                            // Keyed by the hashCode of this row's text view. A rebound row uses
                            // the same key, so its new timer replaces the old entry instead of
                            // adding one more.
                            countDownTimers!!.put(itemView.findViewById<TextView>(R.id.tv_time_desc).hashCode(), countDownTimer)
                        } else {
                            // An order already past its deadline gets the same end state that
                            // onFinish sets, with no timer started.
                            itemView.findViewById<TextView>(R.id.tv_time_desc).text = "订单已超时"
                            itemView.findViewById<TextView>(R.id.btn_do_pay).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.tv_time_desc).setTextColorValue(ContextCompat.getColor(itemView.context, R.color.price))
                        }
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_time_desc).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.btn_do_pay).visibility = View.VISIBLE
                    }
                }
                // Finished and after-sale states. An unknown state clears the status text so that
                // text from a reused row does not remain.
                5 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.text_order_status).text = when (mMyOrderInfoChild.STATE) {
                        "9909" -> "待评价"
                        "9910" -> "已完成"
                        "9911" -> "退款中"
                        "9912" -> "退款成功"
                        "9913" -> "退款失败"
                        "9914" -> "投诉中"
                        "9915" -> "投诉成功"
                        "9916" -> "投诉失败"
                        "9917" -> "已取消"
                        else -> ""
                    }
                }
            }

            // Any GETTIME other than the immediate value, including null, is shown as a scheduled
            // pickup.
            when (mMyOrderInfoChild.GETTIME) {
                "立即取件" -> itemView.findViewById<AppCompatTextView>(R.id.text_title).text = "立即取件"
                else -> itemView.findViewById<AppCompatTextView>(R.id.text_title).text = "预约取件"
            }

            // Throws if LAST_MODIFY_TIME is null.
            itemView.findViewById<TextView>(R.id.tv_order_time).text = DateUtils.formatTime(mMyOrderInfoChild.LAST_MODIFY_TIME!!.toLong(), SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()))
            itemView.findViewById<AppCompatTextView>(R.id.text_receive_info).run {
                // The text is still set when the phone is empty, but the view is hidden.
                visibility = if (TextUtils.isEmpty(mMyOrderInfoChild.RECEIVE_PHONE)) View.GONE else View.VISIBLE
                text = "收货电话：" + mMyOrderInfoChild.RECEIVE_PHONE
            }
            itemView.findViewById<TextView>(R.id.tv_weight).run {
                // Visibility checks only that WEIGHT is non-empty, so the default of 5 shows only
                // when WEIGHT is the literal string "null". Example: WEIGHT "3" and ADD_WEIGHT
                // "2.5" give "重量：5.5公斤".
                visibility = if (TextUtils.isEmpty(mMyOrderInfoChild.WEIGHT)) View.GONE else View.VISIBLE
                text = "重量：" + String.format("%.1f公斤", (if (mMyOrderInfoChild.WEIGHT != null && mMyOrderInfoChild.WEIGHT!!.isNotEmpty() && !mMyOrderInfoChild.WEIGHT.equals("null")) mMyOrderInfoChild.WEIGHT!!.toFloat() else 5f) + (if (mMyOrderInfoChild.ADD_WEIGHT != null && mMyOrderInfoChild.ADD_WEIGHT!!.isNotEmpty() && !mMyOrderInfoChild.ADD_WEIGHT.equals("null")) mMyOrderInfoChild.ADD_WEIGHT!!.toFloat() else 0f))
            }

            var distance = 0f
            // The callback may arrive after the row shows another order. The identity check
            // against boundOrder drops those late answers, and only the first path's distance is
            // posted.
            val mRouteSearchHelper = RouteSearchHelper(itemView.context) { routeResult, _ ->
                if (routeResult is RideRouteResult && boundOrder === mMyOrderInfoChild) {
                    if (null != routeResult.paths && routeResult.paths.size > 0) {
                        distance = routeResult.paths[0].distance
                        handler.sendMessage(handler.obtainMessage(1, distance))
                    }
                }
            }
            // With no receive point, a distance appears only for 100204 orders with sub-orders.
            // The route runs from the send point to the last sub-order's receive point. Other
            // orders stay hidden.
            if (null == mMyOrderInfoChild.RECEIVE_POINT_X || null == mMyOrderInfoChild.RECEIVE_POINT_Y) {
                // hidden until a route distance arrives
                itemView.findViewById<TextView>(R.id.tv_distance_get).visibility = View.GONE
                if (mMyOrderInfoChild.ORDERTYPE.equals("100204") && mMyOrderInfoChild.SONLIST?.isNotEmpty() == true) {
                    val lastSon = mMyOrderInfoChild.SONLIST!![mMyOrderInfoChild.SONLIST!!.size - 1]
                    mRouteSearchHelper.searchRideRoute(LatLonPoint(mMyOrderInfoChild.SEND_POINT_X!!.toDouble(), mMyOrderInfoChild.SEND_POINT_Y!!.toDouble()),
                            LatLonPoint(lastSon.RECEIVE_POINT_X!!.toDouble(), lastSon.RECEIVE_POINT_Y!!.toDouble()))
                }
            } else {
                // TOTAL_DISTANCE is formatted as it is, with no division by 1000, unlike the route
                // distance in meters.
                if (!TextUtils.isEmpty(mMyOrderInfoChild.TOTAL_DISTANCE)) {
                    itemView.findViewById<TextView>(R.id.tv_distance_get).text = "距离：" + String.format("%.2f公里", mMyOrderInfoChild.TOTAL_DISTANCE!!.toFloat())
                    itemView.findViewById<TextView>(R.id.tv_distance_get).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.tv_distance_get).visibility = View.GONE
                }
            }

            ImageLoader.with(itemView.context).load(R.drawable.ic_receive_address).into(itemView.findViewById<ImageView>(R.id.iv_address_get))

            // Resets the image and address views a previous order may have changed, before the
            // order type branch hides or shows them.
            itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_address_get).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.text_address_get).visibility = View.VISIBLE
            when (mMyOrderInfoChild.ORDERTYPE) {
                "100201" -> {
                    // Elvis binds tighter than >, so a null count counts as 0 and takes the false
                    // branch.
                    when (mMyOrderInfoChild.ORDER_SON_COUNT?.toInt() ?: 0 > 0) {
                        true -> {
                            ImageLoader.with(itemView.context).load(R.drawable.ic_vip).into(itemView.findViewById<ImageView>(R.id.iv_order_label))
                            // A VIP image takes priority. Without one, the first sub-order's
                            // address replaces the receive address, and if that is missing too the
                            // address row is hidden.
                            if (!TextUtils.isEmpty(mMyOrderInfoChild.VIPIMG)) {
                                itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.VISIBLE
                                ImageLoader.with(itemView.context).load(mMyOrderInfoChild.VIPIMG).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(itemView.findViewById<ImageView>(R.id.iv_image))
                            } else {
                                if (mMyOrderInfoChild.SONLIST?.isNotEmpty() == true && !TextUtils.isEmpty(mMyOrderInfoChild.SONLIST!![0].RECEIVE_ADDRESS)) {
                                    itemView.findViewById<AppCompatTextView>(R.id.text_address_get).text = mMyOrderInfoChild.SONLIST!![0].RECEIVE_ADDRESS
                                } else {
                                    itemView.findViewById<ImageView>(R.id.iv_address_get).visibility = View.GONE
                                    itemView.findViewById<AppCompatTextView>(R.id.text_address_get).visibility = View.GONE
                                }
                            }
                        }
                        false -> {
                            ImageLoader.with(itemView.context).load(R.drawable.ic_distribution).into(itemView.findViewById<ImageView>(R.id.iv_order_label))
                        }
                    }

                }
                "100202" -> {
                    ImageLoader.with(itemView.context).load(R.drawable.ic_logistics).into(itemView.findViewById<ImageView>(R.id.iv_order_label))
                }
                "100203" -> {
                    ImageLoader.with(itemView.context).load(R.drawable.ic_order_buy).into(itemView.findViewById<ImageView>(R.id.iv_order_label))
                }
                "100204" -> {
                    ImageLoader.with(itemView.context).load(R.drawable.ic_incidentally).into(itemView.findViewById<ImageView>(R.id.iv_order_label))
                    if (mMyOrderInfoChild.SONLIST?.isNotEmpty() == true) {
                        // Builds a numbered list with no trailing newline. Two sub-orders give "1.
                        // A\n2. B".
                        var addressToStr = ""
                        (1..mMyOrderInfoChild.SONLIST!!.size).forEach { index ->
                            val itemBean = mMyOrderInfoChild.SONLIST!![index - 1]
                            addressToStr += if (index == mMyOrderInfoChild.SONLIST!!.size) "$index. ${itemBean.RECEIVE_ADDRESS}" else "$index. ${itemBean.RECEIVE_ADDRESS}\n"
                        }
                        itemView.findViewById<AppCompatTextView>(R.id.text_address_get).text = addressToStr
                    }
                }
                else -> {
                    ImageLoader.with(itemView.context).load(R.drawable.ic_distribution).into(itemView.findViewById<ImageView>(R.id.iv_order_label))
                }
            }

            var addTransportCosts = 0f
            if (mMyOrderInfoChild.SONLIST?.isNotEmpty() == true && mMyOrderInfoChild.ORDERTYPE.equals("100201"))
                // Sums the sub-orders' TOTAL_MONEY for 100201 orders. A null amount in any
                // sub-order throws.
                for (index in 0..mMyOrderInfoChild.SONLIST!!.size - 1) addTransportCosts = addTransportCosts + mMyOrderInfoChild.SONLIST!![index].TOTAL_MONEY?.toFloat()!!

            itemView.findViewById<LinearLayout>(R.id.layout_price).visibility = View.VISIBLE
            // With sub-order costs, the sum plus surcharges is shown unformatted. Otherwise
            // TOTAL_MONEY plus surcharges is shown to two decimals. Example: total 20, surcharges
            // 3 and 2, and MARKUP "5" give "25.00(+5)".
            if (addTransportCosts > 0) {
                itemView.findViewById<AppCompatTextView>(R.id.text_price).text = (addTransportCosts + addWeightMoney + timeoutMoney).toString()
            } else {
                if (mMyOrderInfoChild.MARKUP != null && mMyOrderInfoChild.MARKUP!!.toFloat() > 0) {
                    itemView.findViewById<AppCompatTextView>(R.id.text_price).text = String.format("%.2f", mMyOrderInfoChild.TOTAL_MONEY?.toFloat()!! + addWeightMoney + timeoutMoney) + "(+" + mMyOrderInfoChild.MARKUP + ")"
                } else {
                    if (!TextUtils.isEmpty(mMyOrderInfoChild.TOTAL_MONEY)) {
                        itemView.findViewById<AppCompatTextView>(R.id.text_price).text = String.format("%.2f", mMyOrderInfoChild.TOTAL_MONEY?.toFloat()!! + addWeightMoney + timeoutMoney)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.layout_price).visibility = View.GONE
                    }
                }
            }

            // Listeners are set again on each bind, so they capture the current order and amount.
            // The row passes viewType, the pay button passes 1001 and the image passes 1002.
            itemView.setOnClickListener { itemClick.invoke(viewType, mMyOrderInfoChild, orderAllMoney) }
            itemView.findViewById<TextView>(R.id.btn_do_pay).setOnClickListener { itemClick.invoke(1001, mMyOrderInfoChild, orderAllMoney) }
            itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener { itemClick.invoke(1002, mMyOrderInfoChild, orderAllMoney) }
        }
    }
}
