/*
 * Both fields are nullable, so a question or answer missing from the source stays null and must be
 * checked before display.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * One question (NAME) and its answer (ANSWER).
 */
@PaperParcel
data class FAQListInfoDataBean(
        val NAME: String?,
        val ANSWER: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQListInfoDataBean> = PaperParcelFAQListInfoDataBean.CREATOR
    }
}
