/*
 * Parcelable withdraw answer: a result string plus a pd bean that holds REQUESTMONEY.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserWithdrawInfo reads and writes them.
 */
@PaperParcel
data class UserWithdrawInfo(
        val result: String,
        val pd: UserWithdrawInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWithdrawInfo> = PaperParcelUserWithdrawInfo.CREATOR
    }
}
