/*
 * Parcelable training record of five non-null Strings plus TRAIN_ID, the only nullable property.
 * It is an Int?, so a reader must check it for null before use.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserTrainInfoDataBean reads and writes them.
 */
@PaperParcel
data class UserTrainInfoDataBean(
        val START_TIME: String,
        val END_TIME: String,
        val TRAIN_ID: Int?,
        val PHONE: String,
        val ADDRESS: String,
        val USER_ID: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTrainInfoDataBean> = PaperParcelUserTrainInfoDataBean.CREATOR
    }
}
