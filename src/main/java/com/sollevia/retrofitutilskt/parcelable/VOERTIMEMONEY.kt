/*
 * Parcelable record of nine non-null Strings, among them UNIT, TIME, NAME and REMARK. It matches
 * VOERTIMEMONEY2 except that it has no TYPE property.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelVOERTIMEMONEY reads and writes them.
 */
@PaperParcel
data class VOERTIMEMONEY(
        val UNIT: String,
        val LAST_MODIFY_ID: String,
        val TIME: String,
        val LAST_MODIFY_TIME: String,
        val CREATETIME: String,
        val CREATE_ID: String,
        val REMARK: String,
        val TIMESET_ID: String,
        val NAME: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VOERTIMEMONEY> = PaperParcelVOERTIMEMONEY.CREATOR
    }
}
