/*
 * Wraps an order time-out reply as a result string and an OrderTimeOutInfoDataBean in pd, both
 * non-null, so it can be parcelled.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderTimeOutInfo reads and writes them.
 */
@PaperParcel
data class OrderTimeOutInfo(
        val result: String,
        val pd: OrderTimeOutInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTimeOutInfo> = PaperParcelOrderTimeOutInfo.CREATOR
    }
}
