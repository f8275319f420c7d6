/*
 * Response wrapper that pairs a result string with its address payload, parcelled through
 * PaperParcel's generated CREATOR.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class CommonAddressListInfo(val result : String, val pd : CommonAddressListInfoDataBean) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelCommonAddressListInfo.CREATOR
    }
}
