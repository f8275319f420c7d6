/*
 * Holds an order's ID, ratio and device ID plus nested postman and order beans, all non-null, and
 * is parceled through PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderDetailInfoDataBean(
    val ORDER_ID: String,
    val RATIO: Double,
    val DEVICE_ID: String,
    val postman: OrderDetailPostmanInfo,
    val order: OrderDetailInfoDataBeanChild
) : PaperParcelable {
    companion object {
        /**
         * A static CREATOR lets Android rebuild this bean together with its nested postman and
         * order objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailInfoDataBean> = PaperParcelOrderDetailInfoDataBean.CREATOR
    }
}
