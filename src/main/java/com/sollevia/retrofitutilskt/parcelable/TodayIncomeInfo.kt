/*
 * Holds a count, a result, pd data and a LIUSHUI string, with orderCount and isWork mutable after
 * creation, and parcels them through PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class TodayIncomeInfo(
    val ROB_COUNT: Int,
    val result: String,
    val pd: TodayIncomeInfoDataBean,
    val LIUSHUI: String,
    var orderCount: Int,
    var isWork: Boolean
) : PaperParcelable {
    companion object {
        // 使用 PaperParcel 生成的 Creator
        @JvmField
        val CREATOR: Parcelable.Creator<TodayIncomeInfo> = PaperParcelTodayIncomeInfo.CREATOR
    }
}
