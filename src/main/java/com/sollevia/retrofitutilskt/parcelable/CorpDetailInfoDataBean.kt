/*
 * A full company record: text fields, flags, the nested industry, jobs, baoJobs, citySite and
 * styleView beans, photo strings, and latitude and longitude as Doubles. All of it is written into
 * one parcel, so a large record makes a large parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelCorpDetailInfoDataBean reads and writes them.
 */
@PaperParcel
data class CorpDetailInfoDataBean(
        val corpAdvantage: String,
        val corpId: String,
        val corpMemberId: String,
        val corpUrl: String,
        val corpName: String,
        val corpNature: String,
        val corpScale: String,
        val corpTarget: String,
        val corpVideo: String,
        val industry: IndustryDataBean,
        val linkMan: String,
        val address: String,
        val about: String,
        val logoUrl: String,
        val IsBrandCorp: Boolean,
        val IsOpenLogo: Boolean,
        val IsLicenseAuthed: Boolean,
        val jobs: List<JobDataBean>,
        val baoJobs: List<BaoJobDataBean>,
        val citySite: JobBetterCitySiteDataBean,
        val IsGathered: Boolean,
        val styleView: StyleViewDataBean,
        val photos: List<String>,
        val latitude: Double,
        val longitude: Double
) : PaperParcelable {
    companion object {
        /**
         * Android reads this static field when it rebuilds the record, and the generated creator
         * also rebuilds every nested bean and list.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CorpDetailInfoDataBean> = PaperParcelCorpDetailInfoDataBean.CREATOR
    }
}
