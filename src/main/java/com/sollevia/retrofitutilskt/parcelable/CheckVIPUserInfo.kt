/*
 * Pairs a result string with a nested CheckVIPUserInfoDataBean under pd, mirroring the example
 * JSON, and is Parcelable through PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Description: 检测VIP用户的 KTVO对象
 * 例:{"result":"success","pd":{"MONTHFEE":10.0,"ENDTIME":"20181022","USERNAME":"10000000000","VIP_ID":"134","STARTTIME":"20180930","MONEY":"10","STATUS":"-1"}}
 */
@PaperParcel
data class CheckVIPUserInfo(
    val result: String,
    val pd: CheckVIPUserInfoDataBean
) : PaperParcelable {

    companion object {
        /**
         * Android looks up CREATOR as a static field when unparceling.
         */
        @JvmField
        val CREATOR = PaperParcelCheckVIPUserInfo.CREATOR
    }

}
