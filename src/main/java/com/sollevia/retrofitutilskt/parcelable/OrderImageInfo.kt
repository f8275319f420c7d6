/*
 * Wraps an order image reply as a result string and an OrderImageInfoDataBean in pd, both
 * non-null, so it can be passed in a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderImageInfo reads and writes them.
 */
@PaperParcel
data class OrderImageInfo(
        val result: String,
        val pd: OrderImageInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderImageInfo> = PaperParcelOrderImageInfo.CREATOR
    }
}
