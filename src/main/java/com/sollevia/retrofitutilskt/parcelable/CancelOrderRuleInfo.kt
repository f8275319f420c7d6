/*
 * Pairs a result string with a nested rule data bean, carried through Parcels by PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class CancelOrderRuleInfo(
    val result: String,
    val pd: CancelOrderRuleInfoDataBean
) : PaperParcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrderRuleInfo> = PaperParcelCancelOrderRuleInfo.CREATOR
    }
}
