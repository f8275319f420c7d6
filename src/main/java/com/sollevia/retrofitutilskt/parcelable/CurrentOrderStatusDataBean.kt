/*
 * Holds an order id and its state as strings, under upper-case property names. Nothing in this
 * code limits STATE to a fixed set of values.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelCurrentOrderStatusDataBean reads and writes them.
 */
@PaperParcel
data class CurrentOrderStatusDataBean(
        val ORDER_ID: String,
        val STATE: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentOrderStatusDataBean> = PaperParcelCurrentOrderStatusDataBean.CREATOR
    }
}
