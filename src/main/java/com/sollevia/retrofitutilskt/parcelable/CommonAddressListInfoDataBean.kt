/*
 * Address payload holding a phone, a user id and a list of child entries. PaperParcel generates
 * its parcel read and write code.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class CommonAddressListInfoDataBean(val PHONE : String, val USER_ID : String, val list : List<CommonAddressListInfoDataChild>) : PaperParcelable {
    companion object {
        /**
         * The static CREATOR lets Android rebuild this bean from a Parcel.
         */
        @JvmField
        val CREATOR = PaperParcelCommonAddressListInfoDataBean.CREATOR
    }
}
