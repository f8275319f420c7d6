/*
 * Bundles a result string with an OrderStatusCountInfoDataBean of order counts so both cross a
 * Parcel together.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * 查询订单状态的弹框数字
 */
@PaperParcel
data class OrderStatusCountInfo (
        val result: String,
        val pd: OrderStatusCountInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusCountInfo> = PaperParcelOrderStatusCountInfo.CREATOR
    }
}
