/*
 * Holds an expectJob string and five integer slots, hopeJob1 to hopeJob5. Each slot is a non-null
 * Int, so an empty slot must still be given some number rather than null.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelExpectJobInfo reads and writes them.
 */
@PaperParcel
data class ExpectJobInfo(
        val expectJob: String,
        val hopeJob1: Int,
        val hopeJob2: Int,
        val hopeJob3: Int,
        val hopeJob4: Int,
        val hopeJob5: Int
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpectJobInfo> = PaperParcelExpectJobInfo.CREATOR
    }
}
