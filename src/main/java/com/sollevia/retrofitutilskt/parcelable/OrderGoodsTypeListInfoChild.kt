/*
 * Holds one goods type entry, its GOODSTYPE_ID and NAME plus remark, creator and last change, all
 * non-null strings, as listed in OrderGoodsTypeListInfoDataBean.list.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderGoodsTypeListInfoChild reads and writes them.
 */
@PaperParcel
data class OrderGoodsTypeListInfoChild(
        val LAST_MODIFY_ID: String,
        val GOODSTYPE_ID: String,
        val LAST_MODIFY_TIME: String,
        val CREATE_ID: String,
        val REMARK: String,
        val NAME: String
) : PaperParcelable {
    companion object {
        /**
         * Static field for Parcel's CREATOR lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsTypeListInfoChild> = PaperParcelOrderGoodsTypeListInfoChild.CREATOR
    }
}
