/*
 * As a plain class without properties it keeps identity equality, so a copy read from a Parcel
 * never equals the one that was written.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of OrderTimeOutInfo.pd. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class OrderTimeOutInfoDataBean : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTimeOutInfoDataBean> = PaperParcelOrderTimeOutInfoDataBean.CREATOR
    }
}
