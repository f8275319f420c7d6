/*
 * Holds a result string and the commission records as InviteRewardListItem entries, parcelled
 * together through CREATOR.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.getCommissionRatioRecord.
 */
@PaperParcel
data class InviteRewardListInfo(
        val result: String,
        val list: List<InviteRewardListItem>
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteRewardListInfo> = PaperParcelInviteRewardListInfo.CREATOR
    }
}
