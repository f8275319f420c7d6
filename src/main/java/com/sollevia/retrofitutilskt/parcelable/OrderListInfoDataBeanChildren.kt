/*
 * Holds one order record as a Parcelable data class: parties, addresses, coordinate strings,
 * weights, money amounts, state and a nested SONLIST of child entries. Parceling is not written by
 * hand. Both parcel methods defer to the PaperParcelable interface defaults, and CREATOR hands out
 * the creator from the generated PaperParcelOrderListInfoDataBeanChildren class, so writing and
 * reading come from the same generated code.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The annotation makes the PaperParcel processor generate
 * PaperParcelOrderListInfoDataBeanChildren, which CREATOR refers to. Every constructor parameter
 * has a default, so the class can be built with no arguments. Nullable numeric fields start at 0
 * or 0f rather than null, while strings and SONLIST start as null.
 */
@PaperParcel
//OrderListInfoDataBeanChildren
data class OrderListInfoDataBeanChildren(
        //add_weight 追加重量
        //agent_id 代理人账号
        //surplus_money 可用余额
        //VIPimg VIP图片

        var ADD_WEIGHT: String? = null, //追加重量
        var AGENT_ID: String? = null, //代理人账号
        var PAY_TYPE: String? = null, //支付类型
        var MEMBER_PREFERENCES: Float? = 0f, //会员优惠金额
        var LAST_MODIFY_ID: String? = null,
        var SEND_NAME: String? = null,
        var RECEIVE_PHONE: String? = null,
        var SURPLUS_MONEY: String? = null, //可用余额\钱包剩余可用金额
        var INTEGRAL_INFO: Int? = 0,
        var CREATE_TIME: String? = null,
        var WEIGHT: String? = null, //重量
        var LIUSHUI: String? = null,
        var TYPEVALUE: String? = null,
        var TRANSPORT_TYPE: String? = null, //运输方式
        var SEND_ADDRESS: String? = null, //寄件地址
        var RECEIVE_USER: String? = null,
        var ORDERTYPE: String? = null,
        var ORDER_SON_COUNT: Int? = 0,
        var TOTAL_TIME: String? = null,
        var TOTAL_DISTANCE: String? = null,
        var INVOICE: String? = null,
        var GOODINSURANCE: String? = null,
        var EARNEST: String? = null,
        var PAY_MONEY: String? = null,
        var CHANNEL: String? = null, //来源
        var MARKUP: String? = null, //加价金额
        var COUPON_MONEY: Float? = 0f, //使用抵扣券减免金额
        var GOODTYPE: String? = null,
        var RECEIVE_POINT_Y: String? = null,
        var DLSID: String? = null,
        var ORDERLEVEL: String? = null,
        var RECEIVE_POINT_X: String? = null,
        var STATE: String? = null,
        var ORDER_NO: String? = null,
        var FIRST_MEMBER_PREFERENCES: Float? = 0f,
        var HAVE_GOODINSURANCE: String? = null,
        var SEND_USER: String? = null,
        var SPAY_MONEY: Float? = 0f,
        var ORDER_PROVINCE: String? = null,
        var SEND_POINT_Y: String? = null,
        var SEND_POINT_X: String? = null,
        var RECEIVE_ADDRESS: String? = null, //收件地址
        var GETTIME: String? = null,
        var REMARK: String? = null,
        var PARENT_ORDER_ID: String? = null,
        var WEATHER: String? = null,
        var GOODINSURANCE_MEMBER_PREFERENCES: Float? = 0f,
        var RECEIVE_NAME: String? = null,
        var TOTAL_MONEY: String? = null, //订单金额
        var LAST_MODIFY_TIME: String? = null,
        var CITY: String? = null,
        var VIPIMG: String? = null,
        var ORDER_ID: String? = null,
        var ORDER_DISTRICT: String? = null,
        var SEND_PHONE: String? = null, //寄件电话
        var GETDAY: String? = null,
        var SONLIST: List<OrderChildrenList>? = null, //获取子单列表
        var COUPON_INFO: String? = null, //使用的抵扣券信息
        var GOODS_DESCRIPTION: String? = null //物品描述/简介
) : PaperParcelable {
        // Returns whatever the interface default gives instead of a fixed value.
        override fun describeContents(): Int {
                return super.describeContents()
        }

        // Serialization is left entirely to the PaperParcelable default, so adding or removing
        // constructor fields needs no change here.
        override fun writeToParcel(dest: Parcel, flags: Int) {
                super.writeToParcel(dest, flags)
        }


        companion object {
                @JvmField
                var CREATOR: Parcelable.Creator<OrderListInfoDataBeanChildren> = PaperParcelOrderListInfoDataBeanChildren.CREATOR
        }

}
