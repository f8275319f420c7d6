/*
 * Immutable holder for seven string fields: the time range, the dates, the account type and the
 * user and postman ids. PaperParcel makes it Parcelable, and the companion below exposes the
 * CREATOR that Android uses to rebuild instances.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel

public data class TodayIncomeInfoDataBean(val START_TIME:String,
                                          val END_TIME:String,
                                          val ACCOUNT_TYPE:String,
                                          val STARTDATE:String,
                                          val USER_ID:String,
                                          val POSTMAN_ID:String,
                                          val ENDDATE:String)
    :PaperParcelable
{
    companion object {
        @JvmField val CREATOR = PaperParcelTodayIncomeInfoDataBean.CREATOR
    }
}
