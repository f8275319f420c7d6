/*
 * An empty parcelable type: a parcel round trip creates a new instance, and no data given for it
 * is kept.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of CorpDetailInfoDataBean.industry. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class IndustryDataBean : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndustryDataBean> = PaperParcelIndustryDataBean.CREATOR
    }
}
