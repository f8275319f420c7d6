/*
 * Holds one job type, with its parent id, list order and nested children range, so it can travel
 * in a Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelJobTypeDataBean reads and writes them.
 */
@PaperParcel
data class JobTypeDataBean(
        val id: Int,
        val name: String,
        val listOrder: Int,
        val parentId: Int,
        val childrenRange: ChildrenRangeDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobTypeDataBean> = PaperParcelJobTypeDataBean.CREATOR
    }
}
