/*
 * Holds a login reply as a status flag, a message and a plain string payload, ready to be written
 * to a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelLoginCommonResultInfo reads and writes them.
 */
@PaperParcel
data class LoginCommonResultInfo(
        val status: Boolean,
        val message: String,
        val data: String
) : PaperParcelable {
    companion object {
        /**
         * Exposed as a static field so Parcel can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoginCommonResultInfo> = PaperParcelLoginCommonResultInfo.CREATOR
    }
}
