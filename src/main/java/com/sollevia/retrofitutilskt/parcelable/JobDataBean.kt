/*
 * Holds nothing, so after parsing or unparcelling each list element is an object with no data.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of CorpDetailInfoDataBean.jobs. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class JobDataBean : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobDataBean> = PaperParcelJobDataBean.CREATOR
    }
}
