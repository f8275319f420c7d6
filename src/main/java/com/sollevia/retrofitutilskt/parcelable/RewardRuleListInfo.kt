/*
 * Parcelable reward-rule response pairing a result string with its list of rule entries.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class RewardRuleListInfo(
    val result: String,
    val rewardList: List<RewardRuleListDataBean>
) : PaperParcelable {
    companion object {
        /**
         * Static field so Android can find the generated creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRuleListInfo> = PaperParcelRewardRuleListInfo.CREATOR
    }
}
