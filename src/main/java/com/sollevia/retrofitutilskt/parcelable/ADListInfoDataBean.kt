/*
 * Parcelable payload carrying STATUS, CITY and TOCITY strings plus a list of ADListInfoChild
 * entries. Each entry is parcelable too, so the whole list can be written.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/** 列表
 */
@PaperParcel
data class ADListInfoDataBean (
        val STATUS: String,
        val CITY: String,
        val TOCITY: String,
        val list: List<ADListInfoChild>) : PaperParcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ADListInfoDataBean> = PaperParcelADListInfoDataBean.CREATOR
        }

}
