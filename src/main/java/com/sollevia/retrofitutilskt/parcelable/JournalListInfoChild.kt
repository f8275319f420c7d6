/*
 * Holds one immutable journal entry: money amount, account, payment and user fields, time, order
 * number and type, parcelled through PaperParcel's generated code.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class JournalListInfoChild(
        val MONEY: Double,
        val ACCOUNT_TYPE: String,
        val PAY_TYPE: String,
        val USER_TYPE: String,
        val BALANCE_ID: String,
        val USER_ID: String,
        val OPERATER_USER_ID: String,
        val TIME: String,
        val ORDER_NO: String,
        val TYPE: String,
        val BZ: String,
        val PAY_NO: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JournalListInfoChild> = PaperParcelJournalListInfoChild.CREATOR
    }
}
