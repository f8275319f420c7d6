/*
 * Parcelable header of a job search result, in which mSearchTotal and mSearchType are Ints and
 * mSearchLastDesc is a non-null String.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelSearchJobListHead reads and writes them.
 */
@PaperParcel
data class SearchJobListHead(
        val mSearchTotal: Int,
        val mSearchType: Int,
        val mSearchLastDesc: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchJobListHead> = PaperParcelSearchJobListHead.CREATOR
    }
}
