/*
 * Wraps a goods type list reply as a result string and an OrderGoodsTypeListInfoDataBean in pd,
 * both non-null, ready for a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderGoodsTypeListInfo reads and writes them.
 */
@PaperParcel
data class OrderGoodsTypeListInfo(
        val result: String,
        val pd: OrderGoodsTypeListInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsTypeListInfo> = PaperParcelOrderGoodsTypeListInfo.CREATOR
    }
}
