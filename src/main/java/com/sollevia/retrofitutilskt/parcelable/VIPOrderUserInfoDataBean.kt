/*
 * Holds two strings and a list of strings as a Parcelable data class.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class VIPOrderUserInfoDataBean( val MEMBER_ID: String ,
                                     val STATE: List<String> ,
                                     val HAVE: String
                                 ): PaperParcelable {
    companion object {
        /**
         * CREATOR reuses the creator that PaperParcel generates for this class, so parcel reads
         * match its field order.
         */
        @JvmField
        val CREATOR = PaperParcelVIPOrderUserInfoDataBean.CREATOR
    }
}
