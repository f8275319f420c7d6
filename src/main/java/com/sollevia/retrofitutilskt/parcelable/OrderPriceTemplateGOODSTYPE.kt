/*
 * Goods type entry with ids, a name, and integer money and type values, passed between Android
 * components as a Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderPriceTemplateGOODSTYPE(
    val CREATE_ID: String?,
    val CREATE_TIME: String?,
    val DETAIL_ID: Int,
    val GOODSTYPE_ID: String?,
    val MONEY: Int,
    val NAME: String?,
    val TYPE: Int,
    val TYPEVALUE_ID: String?,
    val USER_ID: String?
) : PaperParcelable{
    companion object {
        @JvmField
        val CREATOR = PaperParcelOrderPriceTemplateGOODSTYPE.CREATOR
    }
}
