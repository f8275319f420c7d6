/*
 * Pairs a result string with a nested VIPOrderWelfareInfoDataBean, the same shape as
 * VIPOrderUserInfo.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class VIPOrderWelfareInfo ( val result: String ,
                                 val pd: VIPOrderWelfareInfoDataBean
                        ):PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelVIPOrderWelfareInfo.CREATOR
    }
}
