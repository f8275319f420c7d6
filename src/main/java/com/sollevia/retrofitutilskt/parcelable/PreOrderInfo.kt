/*
 * Pairs a result string with a nested PreOrderInfoDataBean, made parcelable by the generated
 * PaperParcelPreOrderInfo class.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class PreOrderInfo(
        val result: String,
        val order: PreOrderInfoDataBean) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PreOrderInfo> = PaperParcelPreOrderInfo.CREATOR
    }
}
