/*
 * Holds one order's details as a Kotlin data class whose fields are mostly non-null strings, plus
 * optional nested lists of child orders, detail rows and charge rows and an optional reward. It is
 * made Parcelable through the PaperParcel library so it can be passed between Android components.
 * The @PaperParcel annotation and the PaperParcelable interface work together with the companion
 * CREATOR, which hands unparceling to PaperParcelOrderDetailInfoDataBeanChild.CREATOR. STATE and
 * the nullable trailing properties are var, so code holding an instance can change them after it
 * is built or unparceled.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Every constructor property takes part in equals, hashCode, toString and copy, including the var
 * ones and the nested lists. So changing STATE or assigning SONLIST changes the instance's
 * hashCode afterwards. The defaulted nullable parameters are mixed in among required ones, such as
 * SONLIST coming before CITY. A caller can therefore skip a defaulted value only by passing the
 * later arguments by name. Positional calls must supply every argument up to the last one they
 * set.
 */
@PaperParcel
data class OrderDetailInfoDataBeanChild(val ORDER_ID: String,
                                        val ORDERTYPE: String,
                                        val ORDER_NO: String,
                                        val ORDER_SON_COUNT: String,
                                        val ORDERLEVEL: String,
                                        val SEND_USER: String,
                                        val SEND_NAME: String,
                                        val SEND_PHONE: String,
                                        val SEND_ADDRESS: String,
                                        val SEND_ADDRESS_DETAIL: String,
                                        val RECEIVE_USER: String,
                                        val RECEIVE_NAME: String,
                                        val RECEIVE_PHONE: String,
                                        val RECEIVE_ADDRESS: String,
                                        val RECEIVE_ADDRESS_DETAIL: String,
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
                                        val TRANSPORT_TYPE: String,
                                        val EARNEST: String,
                                        val TOTAL_DISTANCE: String,
                                        val TOTAL_TIME: String,
                                        val INTEGRAL_INFO: String,
                                        val COUPON_MONEY: String,
                                        val MEMBER_PREFERENCES: String,
                                        var STATE: String,
                                        val INVOICE: String,
                                        val CREATE_TIME: String,
                                        val LAST_MODIFY_ID: String,
                                        val LAST_MODIFY_TIME: String,
                                        val LIUSHUI: String,
                                        val REMARK: String,
                                        val PAY_TYPE: String,
                                        val PAY_MONEY: String,
                                        val DLSID: String,
                                        val HAVE_GOODINSURANCE: String,
                                        val MARKUP: String,
                                        val ORDER_DISTRICT: String,
                                        val ORDER_PROVINCE: String,
                                        val CHANNEL: String,
                                        val SPAY_MONEY: String,
                                        val PARENT_ORDER_ID: String,
                                        val WEIGHT: String,
                                        val ADD_WEIGHT: String,
                                        var SONLIST: List<OrderChildrenList>? = null,
                                        var orderDetailList: List<OngoingOrderDetailChild>? = null,
                                        var orderChargeDetail: List<OrderChargeDetailDataBean>? = null,
                                        var REWARD: OrderReward? = null,
                                        val CITY: String,
                                        val AGENT_ID: String,
                                        val WEATHER: String,
                                        val GOODS_DESCRIPTION: String,
                                        var INTEGRAL_USED: String? = null,
                                        var FIRST_MEMBER_PREFERENCES: String? = null,
                                        var GOODINSURANCE_MEMBER_PREFERENCES: String? = null,
                                        var POSTMAN_ID: String? = null,
                                        var POSTMAN_NAME: String? = null,
                                        var TAKE_PHONE: String? = null,
                                        var VIPIMG: String? = null) : PaperParcelable {
    // Android rebuilds a Parcelable from a Parcel by looking up a static CREATOR field on the
    // class. The companion object is where Kotlin declares that field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailInfoDataBeanChild> = PaperParcelOrderDetailInfoDataBeanChild.CREATOR
    }
}
