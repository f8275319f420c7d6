/*
 * Pairs a result string with a nested VIPOrderUserInfoDataBean, which can be parceled because that
 * bean is itself PaperParcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class VIPOrderUserInfo ( val result: String ,
                              val pd: VIPOrderUserInfoDataBean
                        ): PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelVIPOrderUserInfo.CREATOR
    }
}
