/*
 * Pricing record that ties a model id to a money amount, with start and end distance fields and
 * creator and last-modifier metadata, carried as a Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderPriceTemplateDataBeanZifei(
    val CREATETIME: String?,
    val CREATE_ID: String?,
    val END_DISTINCE: String?,
    val LAST_MODIFY_ID: String?,
    val LAST_MODIFY_TIME: String?,
    val MODELMONEY_ID: String?,
    val MODEL_ID: String?,
    val MODEL_MONEY: Double,
    val START_DISTINCE: Int,
    val TYPEID: String?
) : PaperParcelable{
    companion object {
        /**
         * The static CREATOR lets Android rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR = PaperParcelOrderPriceTemplateDataBeanZifei.CREATOR
    }
}
