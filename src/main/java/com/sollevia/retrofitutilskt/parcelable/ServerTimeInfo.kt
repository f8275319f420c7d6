/*
 * Parcelable answer holding a result string and currentTime, which stays a String rather than a
 * number or date type.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelServerTimeInfo reads and writes them.
 */
@PaperParcel
data class ServerTimeInfo(
        val result: String,
        val currentTime: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerTimeInfo> = PaperParcelServerTimeInfo.CREATOR
    }
}
