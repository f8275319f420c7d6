/*
 * Holds one order's data so it can be passed between Android components as a Parcelable. Every
 * field is a String except ORDER_SON_COUNT, which is an Int. The parcel reading and writing is
 * generated code from the PaperParcel library, and this class only reaches it through CREATOR.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The annotation makes PaperParcel generate the PaperParcelPushOrderInfo class that the companion
 * below refers to, so this class has no parcel code of its own.
 */
@PaperParcel
data class PushOrderInfo(
    val ADD_WEIGHT: String,
    val CHANNEL: String,
    val CITY: String,
    val COUPON_INFO: String,
    val COUPON_MONEY: String,
    val DISCOUNTS: String,
    val DLSID: String,
    val EARNEST: String,
    val EXTERA: String,
    val GETDAY: String,
    val GETTIME: String,
    val GOODINSURANCE: String,
    val ORDER_SON_COUNT: Int,
    val GOODTYPE: String,
    val HAVE_GOODINSURANCE: String,
    val INTEGRAL_INFO: String,
    val INTEGRAL_USED: String,
    val ORDERLEVEL: String,
    val ORDERTYPE: String,
    val ORDER_DISTRICT: String,
    val ORDER_ID: String,
    val ORDER_NO: String,
    val ORDER_PROVINCE: String,
    val PARENT_ORDER_ID: String,
    val PAY_MONEY: String,
    val RECEIVE_ADDRESS: String,
    val RECEIVE_NAME: String,
    val RECEIVE_PHONE: String,
    val RECEIVE_POINT_X: String,
    val RECEIVE_POINT_Y: String,
    val REMARK: String,
    val SEND_ADDRESS: String,
    val SEND_NAME: String,
    val SEND_PHONE: String,
    val SEND_POINT_X: String,
    val SEND_POINT_Y: String,
    val SEND_USER: String,
    val SPAY_MONEY: String,
    val SURPLUS_MONEY: String,
    val TIMESET_ID: String,
    val TOTAL_DISTANCE: String,
    val TOTAL_MONEY: String,
    val TOTAL_TIME: String,
    val TRANSPORT_TYPE: String,
    val TYPEVALUE: String,
    val WEATHER: String,
    val WEIGHT: String,
    val detailJSON: String,
    val isUpdate: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushOrderInfo> = PaperParcelPushOrderInfo.CREATOR
    }
}
