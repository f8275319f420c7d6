/*
 * Holds one coupon record that Android can pass through a Parcel, for example between components.
 * PaperParcel's generated code does the writing and reading. Every field is a String except
 * ORDER_COUNT, which is an Int.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class PreOrderInfoCoupon(
    val UNUSED_COUNT: String,
    val ISDELETE: String,
    val MONEY: String,
    val STARTDATE: String,
    val LAST_MODIFY_ID: String,
    val MANAGE_ID: String,
    val LAST_MODIFY_TIME: String,
    val COUPONLIST_ID: String,
    val COUPON_ID: String,
    val NAME: String,
    val ENDDATE: String,
    val MENKAN: String,
    val CITY: String,
    val AMOUNT: String,
    val ORDER_COUNT: Int,
    val CREATE_ID: String,
    val ISOPEN: String,
    val TYPE: String
) : PaperParcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PreOrderInfoCoupon> = PaperParcelPreOrderInfoCoupon.CREATOR
    }
}
