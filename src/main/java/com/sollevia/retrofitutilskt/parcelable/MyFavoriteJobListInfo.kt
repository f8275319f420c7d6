/*
 * Wraps a favourite-job list reply as a status flag, a message and a MyFavoriteJobListInfoDataBean
 * payload, all non-null, so the reply can be sent in a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelMyFavoriteJobListInfo reads and writes them.
 */
@PaperParcel
data class MyFavoriteJobListInfo(
        val status: Boolean,
        val message: String,
        val data: MyFavoriteJobListInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyFavoriteJobListInfo> = PaperParcelMyFavoriteJobListInfo.CREATOR
    }
}
