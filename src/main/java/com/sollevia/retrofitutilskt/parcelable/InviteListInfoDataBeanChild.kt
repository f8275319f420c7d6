/*
 * NAME and CREATE_TIME are nullable strings. CREATE_TIME is kept as text and never parsed as a
 * date here.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * One invited member, as InviteListBinder shows it.
 */
@PaperParcel
data class InviteListInfoDataBeanChild(
        val NAME: String?,
        val CREATE_TIME: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteListInfoDataBeanChild> = PaperParcelInviteListInfoDataBeanChild.CREATOR
    }
}
