/*
 * Carries a result string, a pd object and a user list, and is parcelable through the CREATOR that
 * PaperParcel generates for it.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class ServicePhoneInfo(
    val pd: ServicePhoneInfoPd,
    val result: String,
    val userList: List<ServicePhoneInfoUser>
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePhoneInfo> =
            PaperParcelServicePhoneInfo.CREATOR
    }

}
