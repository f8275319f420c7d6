/*
 * Holds one overweight price record for an order, mostly nullable strings plus a non-null VIP
 * integer, and is parceled via PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderAddWeightPrice(
    val CHANGE_TIME: String?,
    val CHANGE_USER_ID: String?,
    val CREAT_TIME: String?,
    val MONEY: String?,
    val OVERWEIGHT_ID: String?,
    val TYPEID: String?,
    val USER_ID: String?,
    val VIP: Int
): PaperParcelable {
    companion object {
        /**
         * Exposed as a static field so Android can recreate this record when reading a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAddWeightPrice> = PaperParcelOrderAddWeightPrice.CREATOR
    }
}
