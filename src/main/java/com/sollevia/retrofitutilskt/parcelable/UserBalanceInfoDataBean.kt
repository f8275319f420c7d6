/*
 * Immutable record for one paged query of a user's balance. It holds the time window, the paging
 * inputs, the resulting child entries and the BALANCE string. PaperParcel makes it Parcelable, and
 * Android recreates it through the static CREATOR exposed by the companion.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel

data class UserBalanceInfoDataBean @JvmOverloads constructor(//截止时间
                                                             val END_TIME: String,
                                                             //开始时间
                                                             val FROM_TIME: String,
                                                             val PAGE_SIZE: String,
                                                             //开始记录数
                                                             val startNo: Int,
                                                             val USER_ID: String,
                                                             //每页大小
                                                             val pageSize: Int,
                                                             //第几页
                                                             val PAGE: String,
                                                             val list: List<UserBalanceInfoChild>,
                                                             val BALANCE: String
):PaperParcelable
{
    companion object {
        @JvmField val CREATOR = PaperParcelUserBalanceInfoDataBean.CREATOR
    }
}
