/*
 * Holds an optional money amount as text and an enabled flag as one parcelable value.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Both parameters have defaults, so MakeUpMoneyInfo() yields a null amount and a false flag.
 */
@PaperParcel
data class MakeUpMoneyInfo(
    var mMoneyValue: String? = null,
    var isEnable: Boolean = false
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MakeUpMoneyInfo> = PaperParcelMakeUpMoneyInfo.CREATOR
    }
}
