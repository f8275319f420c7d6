/*
 * Parcelable wrapper around a mutable, nullable list of address entries.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import java.util.ArrayList

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The list defaults to null, so a no-argument constructor exists and readers must handle a null
 * list.
 */
@PaperParcel
data class ReceiverAddressListInfo(
        var receiverAddressList: ArrayList<CommonAddressListInfoDataChild>? = null
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiverAddressListInfo> = PaperParcelReceiverAddressListInfo.CREATOR
    }
}
