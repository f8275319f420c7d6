/*
 * An envelope holding a status flag, a message and the company details in data. The whole nested
 * tree parcels in one pass through CREATOR.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelCorpDetailInfo reads and writes them.
 */
@PaperParcel
data class CorpDetailInfo(
        val status: Boolean,
        val message: String,
        val data: CorpDetailInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpDetailInfo> = PaperParcelCorpDetailInfo.CREATOR
    }
}
