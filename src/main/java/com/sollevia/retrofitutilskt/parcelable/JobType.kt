/*
 * Holds a job type, its child entries and two mutable selection flags, made parcelable through
 * code that PaperParcel generates.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class JobType(
        val Id: Int,
        val Name: String, val Children: List<JobTypeChildren>, var isSelected: Boolean, var isChildrenCheck: Boolean) : PaperParcelable {

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android requires for Parcelable types.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JobType> = PaperParcelJobType.CREATOR
    }
}
