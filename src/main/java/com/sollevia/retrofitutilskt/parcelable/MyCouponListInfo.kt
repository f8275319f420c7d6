/*
 * Wraps a result string and a single MyCouponListInfoDataBean payload as a read-only parcelable
 * value.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class MyCouponListInfo(
    val result: String,
    val pd: MyCouponListInfoDataBean
) : PaperParcelable {
    companion object {
        /**
         * This creator comes from the class that PaperParcel generates for this type.
         */
        @JvmField val CREATOR: Parcelable.Creator<MyCouponListInfo> = PaperParcelMyCouponListInfo.CREATOR
    }
}
