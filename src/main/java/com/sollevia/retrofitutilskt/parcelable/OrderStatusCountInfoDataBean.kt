/*
 * Holds order counts per state (ToPick, ToRob, ToSend, ToPay) with the user and member ids and a
 * STATE list; every field is non-null, so a Kotlin caller must supply all of them.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * 查询订单状态的弹框数字
 */
@PaperParcel
data class OrderStatusCountInfoDataBean (
        val user_id: String,
        val ToPick: Int,
        val MEMBER_ID: String,
        val STATE: List<String>,
        val ToRob: Int,
        val ToSend: Int,
        val ToPay: Int
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusCountInfoDataBean> = PaperParcelOrderStatusCountInfoDataBean.CREATOR
    }
}
