/*
 * Wraps an order status reply as a result string and an OrderStatusInfoDataBean in pd, both
 * non-null, so it can be put in a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderStatusInfo reads and writes them.
 */
@PaperParcel
data class OrderStatusInfo(
        val result: String,
        val pd: OrderStatusInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusInfo> = PaperParcelOrderStatusInfo.CREATOR
    }
}
