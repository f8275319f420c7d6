/*
 * Holds one discount record, with nine String fields, that can travel through an Android Parcel
 * using PaperParcel-generated code.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class PreOrderInfoDiscount(
    val MONEY: String,
    val UNIT: String,
    val CREAT_ID: String,
    val MEMBERORDER: String,
    val MEMBERMONEYPARAM_ID: String,
    val USER_ID: String,
    val REMARK: String,
    val NAME: String,
    val CREATTIME: String
) : PaperParcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PreOrderInfoDiscount> = PaperParcelPreOrderInfoDiscount.CREATOR
    }
}
