/*
 * Has no properties, so CREATOR rebuilds a fresh empty object. Two instances are equal only if
 * they are the same object.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of CorpDetailInfoDataBean.citySite. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class JobBetterCitySiteDataBean : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobBetterCitySiteDataBean> = PaperParcelJobBetterCitySiteDataBean.CREATOR
    }
}
