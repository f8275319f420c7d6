/*
 * Bundles one order's fields, from type, level and sender coordinates and contacts to time, day,
 * province, city and weather, into a value that can be written to and read from a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Every property, including the coordinates and the count, is a String, so callers convert them to
 * numbers themselves.
 */
@PaperParcel
data class VIPOrderSaveJsonInfo(val ORDERTYPE: String,
                                val ORDERLEVEL: String,
                                val SEND_POINT_X: String,
                                val SEND_POINT_Y: String,
                                val SEND_NAME: String,
                                val SEND_PHONE: String,
                                val SEND_ADDRESS: String,
                                val MEMBER_PREFERENCES: String,
                                val HAVE_GOODINSURANCE: String,
                                val ORDER_SON_COUNT: String,
                                val REMARK: String,
                                val GETTIME: String,
                                val GETDAY: String,
                                val ORDER_PROVINCE: String,
                                val CITY: String,
                                val WEATHER: String
) : PaperParcelable {
    companion object {
        /**
         * Static field required by Android; the generated PaperParcel class supplies it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VIPOrderSaveJsonInfo> = PaperParcelVIPOrderSaveJsonInfo.CREATOR
    }
}
