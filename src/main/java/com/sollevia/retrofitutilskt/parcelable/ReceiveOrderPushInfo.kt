/*
 * Parcelable record of that push, with every field kept as a non-null String, time and distance
 * included.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

// 接单推送的通知
@PaperParcel
data class ReceiveOrderPushInfo(
        val LAST_MODIFY_ID: String,
        val LAST_MODIFY_TIME: String,
        val ORDER_ID: String,
        val POSTMAN_ID: String,
        val POSTMAN_NAME: String,
        val TAKE_PHONE: String,
        val TOTAL_QUDISTANCE: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiveOrderPushInfo> = PaperParcelReceiveOrderPushInfo.CREATOR
    }
}
