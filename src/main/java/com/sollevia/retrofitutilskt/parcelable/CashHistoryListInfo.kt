package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Description: 现金历史记录 KTVO对象
 * “status”: true,
 * “message”: “现金历史记录成功”,
 * “data”: [
 *  {
    "MARGIN_TYPE": "保证金",
    "LAST_MODIFY_ID": "admin",
    "WITHDRAWN_CAPITAL": "",
    "OCCURRENCE_AMOUNT": "50.00",
    "LAST_MODIFY_TIME": 1524544693,
    "CONTENT": "CL80D00;多空不选:多;价格:3.97300;数量:1手",
    "CREATE_TIME": 1524544693,
    "CREATE_ID": "admin",
    "CAPITAL_ID": "152454469366652501161",
    "LOCK_BOND": ""
    }
 * ]
 */
@PaperParcel
data class CashHistoryListInfo(
    val status: Boolean,
    val message: String,
    val data: List<CashHistoryListInfoDataBean>
) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelCashHistoryListInfo.CREATOR
    }

}
