/*
 * Declares no properties, so parcelling writes nothing and CREATOR yields a fresh empty instance.
 * No fields from the source data are kept.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The type of CashHistoryListInfo.data. Nothing reads a member of it, so it declares none.
 */
@PaperParcel
class CashHistoryListInfoDataBean : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashHistoryListInfoDataBean> = PaperParcelCashHistoryListInfoDataBean.CREATOR
    }
}
