/*
 * Carries one location's labels, region codes, selection flag and coordinates through Android
 * Parcels using PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class AddressInfo(
    var title:String,
    var snippet:String,
    var city:String,
    var adCode:String,
    var provice:String,
    var isChoose:Boolean,
    var latitude:Double,
    var longitude:Double
):PaperParcelable{
    companion object {
        /**
         * Android reads CREATOR as a static field, hence JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = PaperParcelAddressInfo.CREATOR
    }
}
