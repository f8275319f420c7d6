/*
 * Wraps an order exception reply as a result string and an OrderExceptionInfoDataBean in pd, both
 * non-null, so it can travel in a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderExceptionInfo reads and writes them.
 */
@PaperParcel
data class OrderExceptionInfo(
        val result: String,
        val pd: OrderExceptionInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExceptionInfo> = PaperParcelOrderExceptionInfo.CREATOR
    }
}
