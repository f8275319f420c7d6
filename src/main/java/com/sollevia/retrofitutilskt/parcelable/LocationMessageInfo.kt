/*
 * Pairs a list position with a CityEntity so that both pass together through a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * position defaults to -1, so a caller that omits it gets an out-of-range index, not zero.
 */
@PaperParcel
data class LocationMessageInfo(
    var position: Int = -1,
    var mCurrentCityEntity: CityEntity
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LocationMessageInfo> = PaperParcelLocationMessageInfo.CREATOR
    }
}
