/*
 * Carries one page of ongoing orders, with its start number, page size and ratio, and moves
 * through Android Parcels via PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OngoingOrderListInfoDataBean(
    var result: String?,
    var startNo: Int?,
    var pageSize: Int?,
    var RATIO: Double?,
    var POSTMAN_ID: String?,
    var list: MutableList<OngoingOrderDetailInfo?>?
) : PaperParcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs to rebuild this bean from a
         * Parcel.
         */
        @JvmField
        var CREATOR: Parcelable.Creator<OngoingOrderListInfoDataBean> = PaperParcelOngoingOrderListInfoDataBean.CREATOR
    }
}
