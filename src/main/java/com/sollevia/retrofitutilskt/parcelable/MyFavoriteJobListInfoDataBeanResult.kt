/*
 * Holds one favourite job row: job and company names, logos, bonus, requirements and treatment,
 * with favorDate kept as a Long and jobSalaryRange as an Int, so it can be parcelled.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelMyFavoriteJobListInfoDataBeanResult reads and writes them.
 */
@PaperParcel
data class MyFavoriteJobListInfoDataBeanResult(
        val jobId: Int,
        val jobName: String,
        val corpName: String,
        val favorDate: Long,
        val logUrl: String,
        val corpLogo: String,
        val bonus: Int,
        val jobRequireDegree: String,
        val jobRequireWorkYears: String,
        val jobSalaryRange: Int,
        val jobTreatment: String
) : PaperParcelable {
    companion object {
        /**
         * Static so Parcel can find CREATOR on this class directly.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyFavoriteJobListInfoDataBeanResult> = PaperParcelMyFavoriteJobListInfoDataBeanResult.CREATOR
    }
}
