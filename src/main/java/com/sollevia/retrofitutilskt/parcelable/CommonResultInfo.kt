/*
 * Wraps a single result string and makes it parcelable through the generated
 * PaperParcelCommonResultInfo creator.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelCommonResultInfo reads and writes them.
 */
@PaperParcel
data class CommonResultInfo(
        val result: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonResultInfo> = PaperParcelCommonResultInfo.CREATOR
    }
}
