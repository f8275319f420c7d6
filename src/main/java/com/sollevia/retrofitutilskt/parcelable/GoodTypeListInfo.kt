/*
 * Holds a result string and an optional pd. Because pd may be null, callers reach its list through
 * a safe call.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.getGoodTypeList: the goods types under pd.list.
 */
@PaperParcel
data class GoodTypeListInfo(
        val result: String,
        val pd: OrderGoodsTypeListInfoDataBean?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodTypeListInfo> = PaperParcelGoodTypeListInfo.CREATOR
    }
}
