/*
 * Wraps a result string and a list of MessageListInfoDataBean items in one value that can pass
 * through a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Both fields are read-only, so changing one needs copy().
 */
@PaperParcel
data class MessageListInfo(
    val result: String,
    val pdList: List<MessageListInfoDataBean>
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MessageListInfo> = PaperParcelMessageListInfo.CREATOR
    }
}
