/*
 * Holds eight string values as a Parcelable, including a result field of its own, separate from
 * the wrapper's result.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * PaperParcel generates PaperParcelVIPOrderWelfareInfoDataBean from this annotation, so renaming
 * the class also means renaming the CREATOR reference below.
 */
@PaperParcel
data class VIPOrderWelfareInfoDataBean( val result: String ,
                                        val DISTRICT: String ,
                                        val WEATHER: String ,
                                        val THISTIME: String ,
                                        val TYPEID: String ,
                                        val USER_ID: String ,
                                        val MEMBER_ID: String ,
                                        val VIP: String
                                 ):PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelVIPOrderWelfareInfoDataBean.CREATOR
    }
}
