/*
 * Parcelable answer that pairs a result string with the UserTrainInfoDataBean in pd.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserTrainInfo reads and writes them.
 */
@PaperParcel
data class UserTrainInfo(
        val result: String,
        val pd: UserTrainInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTrainInfo> = PaperParcelUserTrainInfo.CREATOR
    }
}
