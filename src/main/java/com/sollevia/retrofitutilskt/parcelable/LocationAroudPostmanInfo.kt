/*
 * Wraps a result string with a single LocationAroudPostmanInfoDataBean payload, passable between
 * Android components as a Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LocationAroudPostmanInfo(
        val result: String,
        val pd: LocationAroudPostmanInfoDataBean): PaperParcelable {
    companion object {
        /**
         * Static CREATOR from PaperParcel's generated class.
         */
        @JvmField val CREATOR: Parcelable.Creator<LocationAroudPostmanInfo> = PaperParcelLocationAroudPostmanInfo.CREATOR
    }
}
