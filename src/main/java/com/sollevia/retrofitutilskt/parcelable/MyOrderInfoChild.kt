/*
 * Carries one order row through a Parcel and serves as the source of a property copy. Every
 * parameter has a default, so Kotlin also gives the class a parameterless constructor, and an
 * instance can start empty and be filled through its var setters. The nested SONLIST,
 * orderDetailList and orderChargeDetail lists are nullable, so a row without sub-orders, detail
 * rows or charge rows is still valid.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * One order row of MyOrderInfoDataBean.list. MyOrderFragment copies it into a PreOrderInfoDataBean
 * with BeanUtils.copyProperties, which matches the JavaBean properties by name, so the fields the
 * two classes share are vars of the same names. BeanUtils converts a String into an Int or Double
 * property ("" gives 0) but cannot set null into one, so the fields that are Int or Double there
 * are never null here. TIME_OUT_MILLIS holds the remaining pay time that the list row counts down.
 */
@PaperParcel
data class MyOrderInfoChild(
        var ORDER_ID: String? = null,
        var ORDERTYPE: String? = null,
        var ORDER_NO: String? = null,
        var ORDER_SON_COUNT: Int = 0,
        var SEND_ADDRESS: String? = null,
        var SEND_ADDRESS_DETAIL: String? = null,
        var RECEIVE_PHONE: String? = null,
        var RECEIVE_ADDRESS: String? = null,
        var RECEIVE_ADDRESS_DETAIL: String? = null,
        var GETTIME: String? = null,
        var GOODTYPE: String? = null,
        var GOODSTYPE_ID: String? = null,
        var TYPEVALUE: String? = null,
        var SEND_POINT_X: String? = null,
        var SEND_POINT_Y: String? = null,
        var RECEIVE_POINT_X: String? = null,
        var RECEIVE_POINT_Y: String? = null,
        var TOTAL_MONEY: String? = null,
        var TOTAL_DISTANCE: String = "",
        var INTEGRAL_INFO: String = "",
        var COUPON_MONEY: String = "",
        var MEMBER_PREFERENCES: String = "",
        var STATE: String? = null,
        var INVOICE: String? = null,
        var CREATE_TIME: String? = null,
        var LAST_MODIFY_TIME: String? = null,
        var PAY_MONEY: String = "",
        var MARKUP: Int = 0,
        var WEIGHT: String = "",
        var ADD_WEIGHT: String? = null,
        var SONLIST: List<OrderChildrenList>? = null,
        var orderDetailList: List<OngoingOrderDetailChild>? = null,
        var orderChargeDetail: List<OrderChargeDetailDataBean>? = null,
        var WEATHER: String? = null,
        var VIPIMG: String? = null,
        var TIME_OUT_MILLIS: Long = 0
) : PaperParcelable {
    // A parcelled copy keeps TIME_OUT_MILLIS as it was when written, so later countdown changes to
    // the original do not reach it and the copy's value must be refreshed on its own.
    companion object {
        /**
         * Static field so Parcel finds CREATOR without going through the companion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderInfoChild> = PaperParcelMyOrderInfoChild.CREATOR
    }
}
