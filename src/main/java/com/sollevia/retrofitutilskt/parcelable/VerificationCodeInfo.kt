/*
 * Carries a verification-code response and its pd payload; PaperParcel generates the Parcelable
 * code.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class VerificationCodeInfo(
        val result: String,
        val pd: VerificationCodeDataBean,
        val sms: String
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VerificationCodeInfo> = PaperParcelVerificationCodeInfo.CREATOR
    }
}
