/*
 * One job listing: ids, names, file names, urls, numeric codes for salary, degree and work years,
 * and flags. isBaoJob is an Int while needSourcePost is a Boolean. It is made parcelable through
 * its generated creator.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelJobListInfoDataBean reads and writes them.
 */
@PaperParcel
data class JobListInfoDataBean(
        val jobId: Int,
        val jobName: String,
        val corpName: String,
        val salaryRange: Int,
        val corpHtmlFileName: String,
        val htmlFileName: String,
        val refreshed: String,
        val memberId: Int,
        val sourceUrl: String,
        val emailStatus: Int,
        val isBaoJob: Int,
        val bonus: Int,
        val corpLogo: String,
        val zoneName: String,
        val requireWorkYears: Int,
        val requireDegree: Int,
        val jobTreatment: String,
        val needSourcePost: Boolean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobListInfoDataBean> = PaperParcelJobListInfoDataBean.CREATOR
    }
}
