/*
 * Response wrapper that pairs a non-null OrderPriceTemplateDataBean payload with a nullable result
 * string, and can be passed as a Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel()
data class OrderPriceTemplateInfo(
    val pd: OrderPriceTemplateDataBean,
    val result: String?
) : PaperParcelable{
    companion object {
        @JvmField
        val CREATOR = PaperParcelOrderPriceTemplateInfo.CREATOR
    }
}
