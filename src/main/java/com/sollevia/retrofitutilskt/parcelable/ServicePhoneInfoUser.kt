/*
 * Parcelable service-phone entry whose MONEY and PLAT_TELEPHONE are both nullable, so any reader
 * of the number must allow for null.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * One entry of ServicePhoneInfo.userList; HelpActivity takes the service number from it.
 */
@PaperParcel
data class ServicePhoneInfoUser(
        val MONEY: String?,
        val PLAT_TELEPHONE: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePhoneInfoUser> = PaperParcelServicePhoneInfoUser.CREATOR
    }
}
