/*
 * Parcelable answer holding a result string and its UserTestInfoOLDataBean in pd.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserTestInfoOL reads and writes them.
 */
@PaperParcel
data class UserTestInfoOL(
        val result: String,
        val pd: UserTestInfoOLDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTestInfoOL> = PaperParcelUserTestInfoOL.CREATOR
    }
}
