/*
 * Parcelable record of four non-null Strings: POINT_X, POINT_Y, DISTRICT and CREATE_TIME. None of
 * them is converted to a number or a time.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserLocationInfo reads and writes them.
 */
@PaperParcel
data class UserLocationInfo(
        val POINT_X: String,
        val POINT_Y: String,
        val DISTRICT: String,
        val CREATE_TIME: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLocationInfo> = PaperParcelUserLocationInfo.CREATOR
    }
}
