/*
 * Holds a result string and remarkList, the entries whose selection state
 * GoodTypeChildListRemark.isEnable tracks. It parcels through CREATOR.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.findGoodsValue.
 */
@PaperParcel
data class GoodTypeChildList(
        val result: String,
        val remarkList: List<GoodTypeChildListRemark>
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodTypeChildList> = PaperParcelGoodTypeChildList.CREATOR
    }
}
