/*
 * A parcelable wrapper around one result string, built in Kotlin or restored from a parcel through
 * the generated creator.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.getInviteCode. Nothing reads more than result yet.
 */
@PaperParcel
data class InviteCodeInfo(
        val result: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteCodeInfo> = PaperParcelInviteCodeInfo.CREATOR
    }
}
