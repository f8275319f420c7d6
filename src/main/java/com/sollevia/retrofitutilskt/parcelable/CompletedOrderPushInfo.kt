/*
 * Holds five string fields of an order record and makes it Parcelable by delegating to the creator
 * that PaperParcel's annotation processor generates.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class CompletedOrderPushInfo(
        val INTEGRALMANAGE_ID: String,
        val LAST_MODIFY_ID: String,
        val LAST_MODIFY_TIME: String,
        val ORDER_ID: String,
        val STATE: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedOrderPushInfo> = PaperParcelCompletedOrderPushInfo.CREATOR
    }

}
