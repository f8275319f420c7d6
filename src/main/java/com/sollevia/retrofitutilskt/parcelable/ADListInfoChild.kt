/*
 * One entry of ADListInfoDataBean's list, a parcelable record of thirteen non-null String fields.
 * Numeric-looking values such as FEE and CLICK_COUNT are kept as text.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class ADListInfoChild (
        val PATH: String,
        val FEE: String,
        val CLICK_COUNT: String,
        val TOCITY: String,
        val LINKTO: String,
        val ADVERTISEMENT_ID: String,
        val NAME: String,
        val RICH_TEXT: String,
        val STATUS: String,
        val USERNAME: String,
        val TITLE: String,
        val CREATETIME: String,
        val TYPE: String)  : PaperParcelable {

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ADListInfoChild> = PaperParcelADListInfoChild.CREATOR
        }

}
