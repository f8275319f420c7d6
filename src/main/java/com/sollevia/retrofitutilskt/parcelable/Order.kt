/*
 * Holds a full order as non-null strings for sender, receiver, goods, points, money, integral and
 * coupon data, state, postman and city, plus its sub-order list, so it can be parcelled whole.
 * SONLIST must be present, but orderDetailList and orderChargeDetail are nullable, so an order
 * without detail or charge rows still builds. Point coordinates and money stay strings, so any
 * arithmetic must parse them first.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrder reads and writes them.
 */
@PaperParcel
data class Order(
        val ORDER_ID: String,
        val ORDERTYPE: String,
        val ORDER_NO: String,
        val ORDER_SON_NO: String,
        val ORDERLEVEL: String,
        val SEND_USER: String,
        val SEND_NAME: String,
        val SEND_PHONE: String,
        val SEND_ADDRESS: String,
        val RECEIVE_USER: String,
        val RECEIVE_NAME: String,
        val RECEIVE_PHONE: String,
        val RECEIVE_ADDRESS: String,
        val GETDAY: String,
        val GETTIME: String,
        val GOODTYPE: String,
        val TYPEVALUE: String,
        val GOODINSURANCE: String,
        val SEND_POINT_X: String,
        val SEND_POINT_Y: String,
        val RECEIVE_POINT_X: String,
        val RECEIVE_POINT_Y: String,
        val TOTAL_MONEY: String,
        val SURPLUS_MONEY: String,
        val TOTAL_DISTANCE: String,
        val TOTAL_TIME: String,
        val INTEGRAL_USED: String,
        val INTEGRAL_INFO: String,
        val COUPON_INFO: String,
        val COUPON_MONEY: String,
        val STATE: String,
        val INVOICE: String,
        val POSTMAN_ID: String,
        val TAKE_PHONE: String,
        val POSTMAN_NAME: String,
        val CREATE_TIME: String,
        val LAST_MODIFY_ID: String,
        val LAST_MODIFY_TIME: String,
        val LIUSHUI: String,
        val REMARK: String,
        val PAY_MONEY: String,
        val DLSID: String,
        val SPAY_MONEY: String,
        val PARENT_ORDER_ID: String,
        val WEIGHT: String,
        val ADD_WEIGHT: String,
        val SONLIST: List<OrderChildrenList>,
        val orderDetailList: List<OngoingOrderDetailChild>?,
        val orderChargeDetail: List<OrderChargeDetailDataBean>?,
        val CITY: String,
        val VIPIMG: String,
        val WEATHER: String
) : PaperParcelable {
    // Kotlin rejects null for the non-null parameters, so a parcel that reads back a null for any
    // of them fails in the constructor instead of building a partial Order.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = PaperParcelOrder.CREATOR
    }
}
