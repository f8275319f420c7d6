/*
 * Wraps a search total answer for parcelling: a Boolean status, a message, and a data bean that is
 * itself PaperParcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelSearchResultTotalInfo reads and writes them.
 */
@PaperParcel
data class SearchResultTotalInfo(
        val status: Boolean,
        val message: String,
        val data: SearchResultTotalInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultTotalInfo> = PaperParcelSearchResultTotalInfo.CREATOR
    }
}
