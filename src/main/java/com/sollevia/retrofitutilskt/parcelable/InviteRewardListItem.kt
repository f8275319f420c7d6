/*
 * TIME and MONEY are both nullable text. MONEY is not a number here, so any arithmetic has to
 * parse it first.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * One commission record, as InviteRewardBinder shows it.
 */
@PaperParcel
data class InviteRewardListItem(
        val TIME: String?,
        val MONEY: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteRewardListItem> = PaperParcelInviteRewardListItem.CREATOR
    }
}
