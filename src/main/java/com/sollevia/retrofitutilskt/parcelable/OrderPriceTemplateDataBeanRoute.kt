/*
 * Carries a record of six nullable strings and one non-null Int, ROUTE_COUNT, between Android
 * components as a Parcelable, using PaperParcel-generated code.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderPriceTemplateDataBeanRoute(
        val LAST_MODIFY_ID: String?,
        val LAST_MODIFY_TIME: String?,
        val ROUTE_COUNT: Int,
        val ROUTE_ID: String?,
        val ROUTE_TYPE: String?,
        val USERNAME: String?,
        val USER_ID: String?
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderPriceTemplateDataBeanRoute> = PaperParcelOrderPriceTemplateDataBeanRoute.CREATOR
    }
}
