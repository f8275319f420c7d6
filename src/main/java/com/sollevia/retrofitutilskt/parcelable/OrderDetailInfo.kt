/*
 * Pairs a non-null result string with the order detail bean pd, and parcels both through the
 * CREATOR that PaperParcelOrderDetailInfo supplies.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderDetailInfo(
    val result: String,
    val pd: OrderDetailInfoDataBean

):PaperParcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailInfo> = PaperParcelOrderDetailInfo.CREATOR
    }
}
