/*
 * A push message as a Parcelable: name, content and URL strings, an Int type and a Long time.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelPushMessageInfo reads and writes them.
 */
@PaperParcel
data class PushMessageInfo(
        val msgName: String,
        val msgContent: String,
        val msgType: Int,
        val msgUrl: String,
        val msgTime: Long
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessageInfo> = PaperParcelPushMessageInfo.CREATOR
    }
}
