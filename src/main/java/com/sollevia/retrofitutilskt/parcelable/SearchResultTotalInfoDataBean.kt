/*
 * Gives SearchResultTotalInfo.data a type without properties, so a parcelled answer keeps only its
 * status and message; CREATOR forwards to its PaperParcel helper.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of SearchResultTotalInfo.data. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class SearchResultTotalInfoDataBean : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultTotalInfoDataBean> = PaperParcelSearchResultTotalInfoDataBean.CREATOR
    }
}
