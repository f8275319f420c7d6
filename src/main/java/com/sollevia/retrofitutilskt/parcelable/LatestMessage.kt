/*
 * Wraps a result string and a mutable list of LatestMessageDataBean entries as one Parcelable
 * value.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LatestMessage (
        val result: String,
        val pdList: MutableList<LatestMessageDataBean>): PaperParcelable {
    companion object {
        /**
         * Static CREATOR reuses the PaperParcel-generated adapter.
         */
        @JvmField val CREATOR: Parcelable.Creator<LatestMessage> = PaperParcelLatestMessage.CREATOR
    }
}
