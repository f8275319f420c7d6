/*
 * Bundles latitude, longitude, area code, city, address and an index into one mutable value that
 * can travel through a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LocationInfo(
    var latitude: String,
    var longitude: String,
    var adCode: String,
    var city: String,
    var address: String,
    var index: Int
) : PaperParcelable {
    companion object {
        /**
         * Reading uses the creator that PaperParcel generates for this annotated class.
         */
        @JvmField val CREATOR: Parcelable.Creator<LocationInfo> = PaperParcelLocationInfo.CREATOR
    }
}
