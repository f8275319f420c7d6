/*
 * Holds a result string and pdList, the questions with their answers. An empty pdList parcels and
 * comes back as an empty list.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.getQuestionAnswers.
 */
@PaperParcel
data class FAQListInfo(
        val result: String,
        val pdList: List<FAQListInfoDataBean>
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQListInfo> = PaperParcelFAQListInfo.CREATOR
    }
}
