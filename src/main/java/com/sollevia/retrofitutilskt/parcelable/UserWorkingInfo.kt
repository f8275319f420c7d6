/*
 * Parcelable answer that pairs a result string with the UserWorkingInfoDataBean in pd.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserWorkingInfo reads and writes them.
 */
@PaperParcel
data class UserWorkingInfo(
        val result: String,
        val pd: UserWorkingInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWorkingInfo> = PaperParcelUserWorkingInfo.CREATOR
    }
}
