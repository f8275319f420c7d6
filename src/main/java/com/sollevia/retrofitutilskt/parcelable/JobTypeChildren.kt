/*
 * One job type with id, name and categoryName, plus isCheck. isCheck is a val, so changing the
 * selection means making a copy, for example copy(isCheck = true).
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelJobTypeChildren reads and writes them.
 */
@PaperParcel
data class JobTypeChildren(
        val id: Int,
        val name: String,
        val categoryName: String,
        val isCheck: Boolean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobTypeChildren> = PaperParcelJobTypeChildren.CREATOR
    }
}
