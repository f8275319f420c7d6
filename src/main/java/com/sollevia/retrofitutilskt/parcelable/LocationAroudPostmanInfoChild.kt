/*
 * Flat Parcelable record of nine String fields, coordinates and money included, with no numeric
 * parsing, so callers must convert the values themselves.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LocationAroudPostmanInfoChild(
        val POINT_Y: String,
        val DISTRICT: String,
        val REGISTRATION_ID: String,
        val POINT_X: String,
        val PROMISE_MONEY: String,
        val USER_ID: String,
        val CREATE_TIME: String,
        val FOOTPRINT_ID: String,
        val FREE_MAN: String): PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LocationAroudPostmanInfoChild> = PaperParcelLocationAroudPostmanInfoChild.CREATOR
    }
}
