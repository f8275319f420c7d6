/*
 * Wraps a journal list response, a result string plus the nested data bean, parcelled through
 * PaperParcel's generated code.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class JournalListInfo ( val result: String,val pd:  JournalListInfoDataBean) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JournalListInfo> = PaperParcelJournalListInfo.CREATOR
    }
}
