/*
 * Pairs a result string with its data bean so the pair can be parcelled.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class VIPOrderTodayInfo(val result: String,
                             val pd: VIPOrderTodayInfoDataBean
) : PaperParcelable {

    companion object {
        /**
         * Static CREATOR field Android expects on every Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VIPOrderTodayInfo> = PaperParcelVIPOrderTodayInfo.CREATOR
    }
}
