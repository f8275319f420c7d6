/*
 * Wraps an order reply as a result string and a MyOrderInfoDataBean in pd, both non-null, so the
 * pair can be passed in a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelMyOrderInfo reads and writes them.
 */
@PaperParcel
data class MyOrderInfo(
        val result: String,
        val pd: MyOrderInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderInfo> = PaperParcelMyOrderInfo.CREATOR
    }
}
