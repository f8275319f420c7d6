/*
 * Holds three strings and an integer count as an Android Parcelable data class.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class VIPOrderTodayInfoDataBean ( val SEND_USER: String ,
                                       val STARTTIME: String ,
                                       val ENDTIME: String ,
                                       val count: Int
                                   ): PaperParcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks when unparceling.
         */
        @JvmField
        val CREATOR = PaperParcelVIPOrderTodayInfoDataBean.CREATOR
    }
}
