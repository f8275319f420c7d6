/*
 * Parcelable user answer that pairs the result string with a UserInfoDataBean in pd.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserInfo reads and writes them.
 */
@PaperParcel
data class UserInfo(
        val result: String,
        val pd: UserInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = PaperParcelUserInfo.CREATOR
    }
}
