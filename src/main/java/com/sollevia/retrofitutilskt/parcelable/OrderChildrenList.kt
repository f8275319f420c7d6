/*
 * Holds one sub-order, the element type of Order.SONLIST and MyOrderInfoChild.SONLIST. Its
 * forty-eight string fields are all nullable, so a sub-order missing any of them still builds,
 * while isDrop is a plain Boolean that must always have a value. It shares much of Order but adds
 * transport type, earnest, pay type, channel, district and province, and lacks the receiver user,
 * integral and postman fields.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderChildrenList reads and writes them.
 */
@PaperParcel
data class OrderChildrenList(
        val ORDER_ID: String?,
        val ORDERTYPE: String?,
        val ORDER_NO: String?,
        val ORDER_SON_NO: String?,
        val ORDERLEVEL: String?,
        val SEND_USER: String?,
        val SEND_NAME: String?,
        val SEND_PHONE: String?,
        val SEND_ADDRESS: String?,
        val RECEIVE_NAME: String?,
        val RECEIVE_PHONE: String?,
        val RECEIVE_ADDRESS: String?,
        val GETDAY: String?,
        val GETTIME: String?,
        val GOODTYPE: String?,
        val TYPEVALUE: String?,
        val GOODINSURANCE: String?,
        val SEND_POINT_X: String?,
        val SEND_POINT_Y: String?,
        val RECEIVE_POINT_X: String?,
        val RECEIVE_POINT_Y: String?,
        val TOTAL_MONEY: String?,
        val SURPLUS_MONEY: String?,
        val TRANSPORT_TYPE: String?,
        val EARNEST: String?,
        val TOTAL_DISTANCE: String?,
        val TOTAL_TIME: String?,
        val COUPON_INFO: String?,
        val STATE: String?,
        val INVOICE: String?,
        val CREATE_TIME: String?,
        val LAST_MODIFY_ID: String?,
        val LAST_MODIFY_TIME: String?,
        val LIUSHUI: String?,
        val REMARK: String?,
        val PAY_TYPE: String?,
        val PAY_MONEY: String?,
        val DLSID: String?,
        val HAVE_GOODINSURANCE: String?,
        val ORDER_DISTRICT: String?,
        val ORDER_PROVINCE: String?,
        val CHANNEL: String?,
        val SPAY_MONEY: String?,
        val PARENT_ORDER_ID: String?,
        val WEIGHT: String?,
        val ADD_WEIGHT: String?,
        val CITY: String?,
        val WEATHER: String?,
        val isDrop: Boolean
) : PaperParcelable {
    // Data class equality covers all forty-nine properties, isDrop included, so two sub-orders
    // that differ only in isDrop are not equal.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderChildrenList> = PaperParcelOrderChildrenList.CREATOR
    }
}
