/*
 * Parcelable bean with the single REQUESTMONEY property, a non-null String, so an amount must be
 * parsed before any arithmetic.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserWithdrawInfoDataBean reads and writes them.
 */
@PaperParcel
data class UserWithdrawInfoDataBean(
        val REQUESTMONEY: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWithdrawInfoDataBean> = PaperParcelUserWithdrawInfoDataBean.CREATOR
    }
}
