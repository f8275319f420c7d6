/*
 * A parcelable title and description pair. As a data class it compares and copies by both values,
 * so two instances with equal text are equal.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelCommonHeadViewInfo reads and writes them.
 */
@PaperParcel
data class CommonHeadViewInfo(
        val title: String,
        val desc: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonHeadViewInfo> = PaperParcelCommonHeadViewInfo.CREATOR
    }
}
