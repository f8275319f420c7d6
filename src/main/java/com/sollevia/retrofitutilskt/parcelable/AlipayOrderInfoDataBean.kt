/*
 * Wraps one nullable order string so it can travel in a Bundle; a null orderInfo stays null
 * through a parcel round trip.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The order string handed to the Alipay SDK.
 */
@PaperParcel
data class AlipayOrderInfoDataBean(
        val orderInfo: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlipayOrderInfoDataBean> = PaperParcelAlipayOrderInfoDataBean.CREATOR
    }
}
