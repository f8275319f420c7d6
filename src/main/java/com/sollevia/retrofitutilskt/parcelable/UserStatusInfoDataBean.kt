/*
 * Nine status fields of the member, all non-null Strings, including PROMISE_MONEY and
 * MIN_PROMISE_MONEY, so comparing them as amounts needs parsing first.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserStatusInfoDataBean reads and writes them.
 */
@PaperParcel
data class UserStatusInfoDataBean(
        val WALLET: String,
        val ON_WORK: String,
        val REVIEW_EXAM: String,
        val PROMISE_MONEY: String,
        val REVIEW: String,
        val FROZEN: String,
        val DEVICE_ID: String,
        val REVIEW_VEHICLE: String,
        val MIN_PROMISE_MONEY: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserStatusInfoDataBean> = PaperParcelUserStatusInfoDataBean.CREATOR
    }
}
