/*
 * Parcelable top-level response holding a result string plus the pd data bean. CREATOR is exposed
 * as a static field so Android can rebuild it from a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
 data class ADListInfo(
        val result: String,
        val pd: ADListInfoDataBean) : PaperParcelable{
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ADListInfo> = PaperParcelADListInfo.CREATOR
        }
}
