/*
 * Holds the images of one order detail, IMG1 to IMG3 as non-null strings, with its receive code,
 * state, YOUDIYUAN and handle time, ready to be parcelled.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderImageInfoChild reads and writes them.
 */
@PaperParcel
data class OrderImageInfoChild(
        val IMG3: String,
        val ORDER_ID: String,
        val RECEIVE_CODE: String,
        val STATE: String,
        val ORDERDETAIL_ID: String,
        val YOUDIYUAN: String,
        val IMG1: String,
        val IMG2: String,
        val HANDLE_TIME: String
) : PaperParcelable {
    companion object {
        /**
         * Static field so Parcel can find CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderImageInfoChild> = PaperParcelOrderImageInfoChild.CREATOR
    }
}
