/*
 * Pairs a result string with an optional varsion entry. Callers must handle a null varsion, and a
 * parcel round trip keeps it null.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelAppVersionInfo reads and writes them.
 */
@PaperParcel
data class AppVersionInfo(
        val result: String,
        val varsion: Varsion?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersionInfo> = PaperParcelAppVersionInfo.CREATOR
    }
}
