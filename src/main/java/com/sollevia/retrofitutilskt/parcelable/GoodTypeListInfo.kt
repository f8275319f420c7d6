package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.getGoodTypeList. Nothing reads more than result yet.
 */
@PaperParcel
data class GoodTypeListInfo(
        val result: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodTypeListInfo> = PaperParcelGoodTypeListInfo.CREATOR
    }
}
