/*
 * Wraps an order list reply as a result string and an OrderListInfoDataBean in pd, both non-null,
 * so it can cross a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderListInfo reads and writes them.
 */
@PaperParcel
data class OrderListInfo(
        val result: String,
        val pd: OrderListInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderListInfo> = PaperParcelOrderListInfo.CREATOR
    }
}
