/*
 * Holds one message as eight non-null strings, from its announcement and order ids to its type, so
 * it can be passed in a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelLatestMessageDataBean reads and writes them.
 */
@PaperParcel
data class LatestMessageDataBean(
        val ANNOUNCEMENT_ID: String,
        val ORDER_ID: String,
        val SEND_TIME: String,
        val USER_ID: String,
        val TITLE: String,
        val CONTENT: String,
        val TYPE: String,
        val ANNOUNCEMENT_TYPE: String
) : PaperParcelable {
    companion object {
        /**
         * Parcel lookups need a static CREATOR field on this class, not a getter on the companion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LatestMessageDataBean> = PaperParcelLatestMessageDataBean.CREATOR
    }
}
