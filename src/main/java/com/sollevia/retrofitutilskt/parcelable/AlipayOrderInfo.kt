/*
 * A parcelable pair of a result string and the order data in pd. PaperParcel generates the parcel
 * code, and CREATOR exposes it to Android.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Answer of ApiService.getAliOrderInfo; the pay screens read result and pd.
 */
@PaperParcel
data class AlipayOrderInfo(
        val result: String,
        val pd: AlipayOrderInfoDataBean
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlipayOrderInfo> = PaperParcelAlipayOrderInfo.CREATOR
    }
}
