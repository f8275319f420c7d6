/*
 * Parcelable deposit list: the ACCOUNT_TYPE and USER_ID strings plus a list whose children carry
 * no data, so after parcelling, the number of entries is all the list tells.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelUserDepositListInfoDataBean reads and writes them.
 */
@PaperParcel
data class UserDepositListInfoDataBean(
        val ACCOUNT_TYPE: String,
        val USER_ID: String,
        val list: List<UserDepositListInfoChild>
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDepositListInfoDataBean> = PaperParcelUserDepositListInfoDataBean.CREATOR
    }
}
