/*
 * Parcelable status answer: a result string and the UserStatusInfoDataBean that holds the member's
 * status fields.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserStatusInfo reads and writes them.
 */
@PaperParcel
data class UserStatusInfo(
        val result: String,
        val pd: UserStatusInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserStatusInfo> = PaperParcelUserStatusInfo.CREATOR
    }
}
