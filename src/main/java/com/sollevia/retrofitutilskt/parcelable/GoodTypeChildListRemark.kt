/*
 * REMARK is nullable text. isEnable is a var that starts at false, so the selection can be flipped
 * in place, and as a constructor property it is parcelled too.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * One goods entry; isEnable is the selection state that GoodTypeChildAdapter shows.
 */
@PaperParcel
data class GoodTypeChildListRemark(
        val REMARK: String?,
        var isEnable: Boolean = false
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodTypeChildListRemark> = PaperParcelGoodTypeChildListRemark.CREATOR
    }
}
