/*
 * Parcelable coupon list payload whose nested MyCouponListInfoChild items are parcelable too, so
 * the whole list fits in one Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

// 定义数据类
@PaperParcel
data class MyCouponListInfoDataBean(
        val DISTRICT: String,
        val CITY: String,
        val USER_ID: String,
        val list: List<MyCouponListInfoChild>
) : PaperParcelable {
    companion object {
        /**
         * Points at the generated creator that reads the fields back, including the nested list.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyCouponListInfoDataBean> = PaperParcelMyCouponListInfoDataBean.CREATOR
    }
}
