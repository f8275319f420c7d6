/*
 * Parcelable order page payload carrying paging values (startNo, pageSize), device and postman
 * ids, and the order items in list.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

// 定义数据类
@PaperParcel
data class MyOrderInfoDataBean(
        val result: String,
        val startNo: Int,
        val pageSize: Int,
        val RATIO: Int,
        val PAGE: String,
        val POSTMAN_ID: String,
        val list: List<MyOrderInfoChild>,
        val DEVICE_ID: String
) : PaperParcelable {
    companion object {
        /**
         * The Parcelable contract requires this static CREATOR field, and it points at the creator
         * PaperParcel generates.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderInfoDataBean> = PaperParcelMyOrderInfoDataBean.CREATOR
    }
}
