/*
 * Parcelable holder for the location answer's result text and its pd bean.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.getPostmanLocation.
 */
@PaperParcel
data class PostManLocationInfo(
        val result: String,
        val pd: PostManLocationInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostManLocationInfo> = PaperParcelPostManLocationInfo.CREATOR
    }
}
