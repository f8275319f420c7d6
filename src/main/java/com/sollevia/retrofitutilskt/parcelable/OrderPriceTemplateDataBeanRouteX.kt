/*
 * Route charge record, with a money amount and a count, that can be passed between Android
 * components as a Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderPriceTemplateDataBeanRouteX(
    val CHARGE_ID: String?,
    val MONEY: Double,
    val NUM: Int,
    val ROUTE_ID: String?,
    val TYPE: String?
) : PaperParcelable{
    companion object {
        @JvmField
        val CREATOR = PaperParcelOrderPriceTemplateDataBeanRouteX.CREATOR
    }
}
