/*
 * Holds one order-list record with mutable fields and nested child entries, made Parcelable by
 * PaperParcel, which generates PaperParcelOrderListInfoDataBean.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderListInfoDataBean(

    var DISTRICT: String,
    var ORDERTYPE1: String,
    var CITY: String,
    var DLSID: String,
    var STATE: String,
    var RATIO: Double,
    var MODEL: String,
    var list: MutableList<OrderListInfoDataBeanChildren>,
    var DEVICE_ID: String
) : PaperParcelable {


    companion object {
        @JvmField
        var CREATOR: Parcelable.Creator<OrderListInfoDataBean> = PaperParcelOrderListInfoDataBean.CREATOR
    }
}
