/*
 * Wraps one non-null list of InviteListInfoDataBeanChild. An empty list means no members and
 * parcels as an empty list.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The invited members.
 */
@PaperParcel
data class InviteListInfoDataBean(
        val list: List<InviteListInfoDataBeanChild>
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteListInfoDataBean> = PaperParcelInviteListInfoDataBean.CREATOR
    }
}
