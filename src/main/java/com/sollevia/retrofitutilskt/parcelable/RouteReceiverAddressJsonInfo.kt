/*
 * Holds one receiver stop of a route as nullable strings plus a drop flag, and can be sent through
 * an Android Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Every property has a default, so an instance can be built empty and filled in field by field.
 */
@PaperParcel
data class RouteReceiverAddressJsonInfo(
    var ORDER_SON_NO: String? = null,

    var RECEIVE_POINT_X: String? = null,

    var RECEIVE_POINT_Y: String? = null,

    var RECEIVE_NAME: String? = null,

    var RECEIVE_PHONE: String? = null,

    var RECEIVE_ADDRESS: String? = null,

    var RECEIVE_ADDRESS_DETAIL: String? = null,

    var TOTAL_DISTANCE: String? = null,

    var isDrop: Boolean = false,


    ) : PaperParcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's Parcelable lookup
         * needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RouteReceiverAddressJsonInfo> = PaperParcelRouteReceiverAddressJsonInfo.CREATOR

    }

}
