/*
 * Parcelable sign record of nine non-null Strings, SIGN_TYPE through LONG_TIME. DATE, SIGN_TIME
 * and LONG_TIME stay text, so time comparisons need parsing first.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserWorkingInfoDataBean reads and writes them.
 */
@PaperParcel
data class UserWorkingInfoDataBean(
        val SIGN_TYPE: String,
        val DATE: String,
        val SIGN_TIME: String,
        val ON_WORK: String,
        val SIGN_ID: String,
        val POSTMAN_ID: String,
        val CREATE_ID: String,
        val DEVICE_ID: String,
        val LONG_TIME: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWorkingInfoDataBean> = PaperParcelUserWorkingInfoDataBean.CREATOR
    }
}
