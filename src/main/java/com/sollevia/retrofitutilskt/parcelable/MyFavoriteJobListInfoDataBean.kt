/*
 * Parcelable favorite-job list payload; count is its own field here, not computed from the size of
 * result.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

// 定义数据类
@PaperParcel
data class MyFavoriteJobListInfoDataBean(
        val result: List<MyFavoriteJobListInfoDataBeanResult>,
        val NewestDate: String,
        val count: Int
) : PaperParcelable {
    companion object {
        /**
         * It must be a static field named CREATOR for Android to rebuild this object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyFavoriteJobListInfoDataBean> = PaperParcelMyFavoriteJobListInfoDataBean.CREATOR
    }
}
