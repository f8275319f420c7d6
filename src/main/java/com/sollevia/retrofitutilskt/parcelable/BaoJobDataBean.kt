/*
 * A job entry with ids, names, urls, flags and numeric requirement codes, made parcelable so that
 * CorpDetailInfoDataBean.baoJobs can carry a list of it.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelBaoJobDataBean reads and writes them.
 */
@PaperParcel
data class BaoJobDataBean(
        val jobId: String,
        val jobName: String,
        val jobUrl: String,
        val corpId: String,
        val corpName: String,
        val corpUrl: String,
        val IsEmergency: Boolean,
        val IsNew: Boolean,
        val salaryRange: Int,
        val refreshDate: String,
        val needPerson: String,
        val IsGather: Boolean,
        val requireDegree: Int,
        val requireWorkYears: Int,
        val treatment: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaoJobDataBean> = PaperParcelBaoJobDataBean.CREATOR
    }
}
