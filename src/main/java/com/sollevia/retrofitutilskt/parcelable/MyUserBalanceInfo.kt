/*
 * Parcelable wrapper that pairs a result string with a nested MyUserBalanceInfoDataBean held in
 * pd.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

// 定义数据类
@PaperParcel
data class MyUserBalanceInfo(
        val result: String,
        val pd: MyUserBalanceInfoDataBean
) : PaperParcelable {
    companion object {
        /**
         * Static so that a Parcel can find it by name when reading this class back.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyUserBalanceInfo> = PaperParcelMyUserBalanceInfo.CREATOR
    }
}
