/*
 * Holds one pre-order record as a mutable data class whose constructor properties all have
 * defaults: null for references, zero for numbers. It is made Parcelable through PaperParcel,
 * whose annotation processor generates PaperParcelPreOrderInfoDataBean to write and read the
 * properties. PaperParcelable supplies the write side, and the companion CREATOR supplies the read
 * side, so instances can pass between Android components inside a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The annotation makes the processor generate the parceling code for every constructor property,
 * including the nested lists and objects. A property added here that the processor cannot handle
 * breaks the build, not the app at runtime.
 */
@PaperParcel
data class PreOrderInfoDataBean(
    var ADD_WEIGHT: String? = null,
    var AGENT_ID: String? = null,
    var MEMBER_PREFERENCES: Int = 0,
    var LAST_MODIFY_ID: String? = null,
    var SEND_NAME: String? = null,
    var RECEIVE_PHONE: String? = null,
    var SURPLUS_MONEY: Int = 0,
    var INTEGRAL_INFO: Int = 0,
    var discounts: List<PreOrderInfoDiscount>? = null,
    var ORDERDETAIL_ID: String? = null,
    var CREATE_TIME: String? = null,
    var WEIGHT: Int = 0,
    var GETDAY: String? = null,
    var LIUSHUI: String? = null,
    var TRANSPORT_TYPE: String? = null,
    var TYPEVALUE: String? = null,
    var HANDLE_TIME: String? = null,
    var PICK_OVERTIME: String? = null,
    var SEND_ADDRESS: String? = null,
    var ORDER_SON_COUNT: Int = 0,
    var ORDERTYPE: String? = null,
    var TOTAL_TIME: String? = null,
    var TOTAL_DISTANCE: Double = 0.0,
    var INVOICE: String? = null,
    var GOODINSURANCE: String? = null,
    var EARNEST: String? = null,
    var RECEIVE_ADDRESS_DETAIL: String? = null,
    var PAY_MONEY: Int = 0,
    var CHANNEL: String? = null,
    var MARKUP: Int = 0,
    var COUPON_MONEY: Int = 0,
    var GOODTYPE: String? = null,
    var GOODSTYPE_ID: String? = null,
    var ORDERLIST: String? = null,
    var RECEIVE_POINT_Y: String? = null,
    var DLSID: String? = null,
    var SEND_ADDRESS_DETAIL: String? = null,
    var ORDERLEVEL: String? = null,
    var RECEIVE_POINT_X: String? = null,
    var STATE: String? = null,
    var ORDER_NO: String? = null,
    var HAVE_GOODINSURANCE: String? = null,
    var SPAY_MONEY: Int = 0,
    var SEND_USER: String? = null,
    var ORDER_PROVINCE: String? = null,
    var SEND_POINT_Y: String? = null,
    var SEND_POINT_X: String? = null,
    var RECEIVE_ADDRESS: String? = null,
    var IDENTIFIER: Int = 0,
    var GETTIME: String? = null,
    var REMARK: String? = null,
    var PARENT_ORDER_ID: String? = null,
    var WEATHER: String? = null,
    var coupon: PreOrderInfoCoupon? = null,
    var GOODINSURANCE_MEMBER_PREFERENCES: Int = 0,
    var RECEIVE_NAME: String? = null,
    var TOTAL_MONEY: String? = null,
    var LAST_MODIFY_TIME: String? = null,
    var CITY: String? = null,
    var ORDER_ID: String? = null,
    var ORDER_DISTRICT: String? = null,
    var CREATE_ID: String? = null,
    var POSTMAN: String? = null,
    var POSTMAN_ID: String? = null,
    var POSTMAN_NAME: String? = null,
    var TAKE_PHONE: String? = null,
    var orderDetailList: List<OngoingOrderDetailChild>? = null,
    var SONLIST: List<OrderChildrenList>? = null,
    var postman: OrderDetailPostmanInfo? = null,
    var VIPIMG: String? = null,
    var SEND_PHONE: String? = null

) : PaperParcelable {
    // Android rebuilds a Parcelable by looking up a static CREATOR on its class, so the generated
    // creator is exposed here.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreOrderInfoDataBean> = PaperParcelPreOrderInfoDataBean.CREATOR
    }
}
