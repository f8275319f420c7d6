/*
 * An envelope holding a status flag, a message, and data as a list of strings. As a data class,
 * two envelopes are equal only if their lists match element by element.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelJobPositionListInfo reads and writes them.
 */
@PaperParcel
data class JobPositionListInfo(
        val status: Boolean,
        val message: String,
        val data: List<String>
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobPositionListInfo> = PaperParcelJobPositionListInfo.CREATOR
    }
}
