/*
 * Pairs paging values and two Double totals with a mutable list of JournalListInfoChild rows, and
 * makes the whole record Parcelable through PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class JournalListInfoDataBean(
        val pageCount: String,
        val END_TIME: String,
        val STYPE: Int,
        val orderMoney: Double,
        val PAGE_SIZE: String,
        val FROM_TIME: String,
        val startNo: Int,
        val USER_ID: String,
        val pageSize: Int,
        val refundMoney: Double,
        val list: MutableList<JournalListInfoChild>): PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JournalListInfoDataBean> = PaperParcelJournalListInfoDataBean.CREATOR
    }
}
