/*
 * Carries one record of nullable string values between Android components as a Parcelable, with
 * PaperParcel generating the code that writes and reads it.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Makes PaperParcel generate PaperParcelOrderPriceTemplateDataBeanMoban, which the CREATOR below
 * refers to.
 */
@PaperParcel
data class OrderPriceTemplateDataBeanMoban(
        val ADD2: String?,
        val ADD3: String?,
        val ADD4: String?,
        val CREATETIME: String?,
        val CREATE_ID: String?,
        val END_TIME: String?,
        val LAST_MODIFY_ID: String?,
        val LAST_MODIFY_TIME: String?,
        val MODEL: String?,
        val MODELMONEY_ID: String?,
        val STARTING_DISTINCE: String?,
        val STARTING_MONEY: String?,
        val START_TIME: String?,
        val STATE: String?,
        val THEBROTHER: String?,
        val TYPEID: String?,
        val USER_ID: String?,
        val WEATHER: String?

) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderPriceTemplateDataBeanMoban> = PaperParcelOrderPriceTemplateDataBeanMoban.CREATOR
    }
}
