/*
 * One cancellation cause: its text, a numeric id and a mutable enabled flag.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Because isEnable defaults to false and sits before ID, skipping it requires passing ID by name.
 */
@PaperParcel
data class CancelOrderReasonInfoCause(
    val CAUSE: String,
    var isEnable: Boolean = false,
    val ID: Int

): PaperParcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrderReasonInfoCause> = PaperParcelCancelOrderReasonInfoCause.CREATOR
    }
}
