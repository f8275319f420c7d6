/*
 * Six string properties parcelled in declaration order; MONEY and COUNT are strings, not numbers.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelRewardRuleListDataBean reads and writes them.
 */
@PaperParcel
data class RewardRuleListDataBean(
        val MODIFY_ID: String,
        val REWARD_ID: String,
        val MONEY: String,
        val COUNT: String,
        val MODIFY_TIME: String,
        val COMM_ID: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardRuleListDataBean> = PaperParcelRewardRuleListDataBean.CREATOR
    }
}
