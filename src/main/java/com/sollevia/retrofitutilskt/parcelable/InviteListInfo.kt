/*
 * Holds a result string and pd, whose list of invited members parcels along with it through the
 * generated creator.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.getInviteList.
 */
@PaperParcel
data class InviteListInfo(
        val result: String,
        val pd: InviteListInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteListInfo> = PaperParcelInviteListInfo.CREATOR
    }
}
