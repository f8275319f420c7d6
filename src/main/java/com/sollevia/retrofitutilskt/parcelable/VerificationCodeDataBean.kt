/*
 * Parcelable pair of CODE and PHONE, both nullable Strings, so a bean may arrive without either
 * and readers must allow for null.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelVerificationCodeDataBean reads and writes them.
 */
@PaperParcel
data class VerificationCodeDataBean(
        val CODE: String?,
        val PHONE: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationCodeDataBean> = PaperParcelVerificationCodeDataBean.CREATOR
    }
}
