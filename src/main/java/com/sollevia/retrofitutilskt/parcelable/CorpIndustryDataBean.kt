/*
 * An industry id and name pair, parcelable through its generated creator. As a data class, two
 * entries with the same id and name are equal.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelCorpIndustryDataBean reads and writes them.
 */
@PaperParcel
data class CorpIndustryDataBean(
        val id: Int,
        val name: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpIndustryDataBean> = PaperParcelCorpIndustryDataBean.CREATOR
    }
}
