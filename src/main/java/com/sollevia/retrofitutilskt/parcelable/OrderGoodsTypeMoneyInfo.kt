/*
 * Wraps a goods type money reply as a result string and an OrderGoodsTypeMoneyInfoDataBean in pd,
 * both non-null, so the reply can be parcelled.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderGoodsTypeMoneyInfo reads and writes them.
 */
@PaperParcel
data class OrderGoodsTypeMoneyInfo(
        val result: String,
        val pd: OrderGoodsTypeMoneyInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsTypeMoneyInfo> = PaperParcelOrderGoodsTypeMoneyInfo.CREATOR
    }
}
