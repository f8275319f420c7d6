/*
 * Data class holding nine read-only fields, eight strings plus an Int TYPE, made Parcelable by
 * PaperParcel so it can pass through Android Parcels.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Description: 撤单规则 规则说明 KTVO对象
 */
@PaperParcel
data class CancelOrderRuleInfoDataBean(
    val TERMINAL: String,
    val AGREEMENT_ID: String,
    val LAST_MODIFY_ID: String,
    val LAST_MODIFY_TIME: String,
    val CONTENT: String,
    val CREATE_TIME: String,
    val CREATE_ID: String,
    val TYPE: Int,
    val NAME: String
) : PaperParcelable{

    companion object {
        @JvmField
        val CREATOR = PaperParcelCancelOrderRuleInfoDataBean.CREATOR
    }
}
