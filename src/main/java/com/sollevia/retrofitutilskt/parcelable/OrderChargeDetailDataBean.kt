/*
 * Holds one charge line of an order: its id as a nullable Int, plus order id, content, price and
 * remark, all nullable, so a partial line still builds.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderChargeDetailDataBean reads and writes them.
 */
@PaperParcel
data class OrderChargeDetailDataBean(
        val ORDERCHARGEDETAIL_ID: Int?,
        val ORDER_ID: String?,
        val CONTENT: String?,
        val PRICE: String?,
        val REMARK: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderChargeDetailDataBean> = PaperParcelOrderChargeDetailDataBean.CREATOR
    }
}
