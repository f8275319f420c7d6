/*
 * Immutable coupon record made Parcelable, with PaperParcel generating its code for writing to and
 * reading from a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

// 定义数据类
@PaperParcel
data class MyCouponListInfoChild(
        val MONEY: String,
        val CITY: String,
        val MENKAN: String,
        val num: Int,
        val TYPE: String,
        val NAME: String,
        val ENDDATE: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCouponListInfoChild> = PaperParcelMyCouponListInfoChild.CREATOR
    }
}
