/*
 * Bundles a result string, a list of cancellation causes and a duty string into one value that
 * PaperParcel writes to and rebuilds from Parcels.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class CancelOrderReasonInfo(
    val result: String,
    val causeList: List<CancelOrderReasonInfoCause>,
    val DUTY: String

): PaperParcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrderReasonInfo> = PaperParcelCancelOrderReasonInfo.CREATOR
    }
}
