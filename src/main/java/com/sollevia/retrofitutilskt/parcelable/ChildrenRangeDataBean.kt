/*
 * Has no properties, so a parcel round trip returns a new empty object. Because this is not a data
 * class, equality falls back to identity.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of JobTypeDataBean.childrenRange. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class ChildrenRangeDataBean : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildrenRangeDataBean> = PaperParcelChildrenRangeDataBean.CREATOR
    }
}
