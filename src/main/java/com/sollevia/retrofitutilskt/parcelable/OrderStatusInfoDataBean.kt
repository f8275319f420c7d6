/*
 * Holds one status step of an order detail, with state, YOUDIYUAN, remark, handle time, money and
 * defaults, all as non-null strings, so it can be parcelled.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderStatusInfoDataBean reads and writes them.
 */
@PaperParcel
data class OrderStatusInfoDataBean(
        val ORDER_ID: String,
        val STATE: String,
        val ORDERDETAIL_ID: String,
        val YOUDIYUAN: String,
        val REMARK: String,
        val HANDLE_TIME: String,
        val MONEY: String,
        val defaults: String
) : PaperParcelable {
    companion object {
        /**
         * Static so Parcel finds CREATOR on the class itself.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusInfoDataBean> = PaperParcelOrderStatusInfoDataBean.CREATOR
    }
}
