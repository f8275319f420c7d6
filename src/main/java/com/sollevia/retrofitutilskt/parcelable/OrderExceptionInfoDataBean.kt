/*
 * Holds one order exception record of twenty non-null strings: the complaint with its cause,
 * remark and money, the order's id, number, type, state and pay money, and the postman and user
 * involved, so it can be parcelled.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderExceptionInfoDataBean reads and writes them.
 */
@PaperParcel
data class OrderExceptionInfoDataBean(
        val COMPLAINT_REMARK: String,
        val POST_STATE: String,
        val REALNAME: String,
        val TAKE_PHONE: String,
        val CAUSE: String,
        val LAST_MODIFY_ID: String,
        val ORDER_TYPE: String,
        val USER_ID: String,
        val STATE: String,
        val LAST_MODIFY_TIME: String,
        val ORDER_STATE: String,
        val GOODINSURANCE: String,
        val PAY_MONEY: String,
        val COMPLAINT_MONEY: String,
        val ORDER_ID: String,
        val ORDER_NO: String,
        val CREATE_TIME: String,
        val POSTMAN_ID: String,
        val REMARK: String,
        val ORDERCOMPLAINTS_ID: String
) : PaperParcelable {
    /**
     * STATE and ORDER_STATE are separate values, so code reading a state must pick the one it
     * means.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExceptionInfoDataBean> = PaperParcelOrderExceptionInfoDataBean.CREATOR
    }
}
