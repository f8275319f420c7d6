/*
 * Pairs a result string with pd, which holds the order id and its state. Both levels parcel
 * together through CREATOR.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelCurrentOrderStatus reads and writes them.
 */
@PaperParcel
data class CurrentOrderStatus(
        val result: String,
        val pd: CurrentOrderStatusDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentOrderStatus> = PaperParcelCurrentOrderStatus.CREATOR
    }
}
