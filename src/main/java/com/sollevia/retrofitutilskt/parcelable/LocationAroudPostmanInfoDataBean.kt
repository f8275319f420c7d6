/*
 * Carries two coordinate strings, a type string and a child list as one read-only value that
 * PaperParcel can write to a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LocationAroudPostmanInfoDataBean(
     val SEND_POINT_Y: String,
     val SEND_POINT_X: String,
     val list: List<LocationAroudPostmanInfoChild>,
     val TYPE: String
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LocationAroudPostmanInfoDataBean> = PaperParcelLocationAroudPostmanInfoDataBean.CREATOR
    }
}
