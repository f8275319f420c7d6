/*
 * Holds an order's payment and handling record as eighteen string fields and parcels it through
 * the PaperParcel-generated DeliveryOrderPushInfo creator.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class DeliveryOrderPushInfo(
        val ACCOUNT_TYPE: String,
        val BALANCE_ID: String,
        val BZ: String,
        val HANDLE_TIME: String,
        val MONEY: String,
        val OPERATER_USER_ID: String,
        val ORDERDETAIL_ID: String,
        val ORDER_ID: String,
        val ORDER_NO: String,
        val PAY_TYPE: String,
        val REMARK: String,
        val STATE: String,
        val TIME: String,
        val TYPE: String,
        val USER_ID: String,
        val USER_TYPE: String,
        val YOUDIYUAN: String,
        val defaults: String
) : PaperParcelable {
    /**
     * The companion's CREATOR is what Android calls to rebuild instances from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOrderPushInfo> = PaperParcelDeliveryOrderPushInfo.CREATOR
    }
}
