/*
 * Immutable record of one recharge-type amount, keyed by its own id and the business record's id,
 * with audit fields. PaperParcel makes it Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class TypeValue @JvmOverloads constructor(
        //充值类型的金额
        val MONEY: String,
        val LAST_MODIFY_ID: String,
        //主键
        val TYPEVALUE_ID: String,
        //业务的主键
        val MANAGE_ID: String,
        val LAST_MODIFY_TIME: String,
        val CREATE_ID: String,
        val TYPE: String) : PaperParcelable {
    companion object {
        /**
         * Static CREATOR, which Android requires in order to unparcel a TypeValue.
         */
        @JvmField val CREATOR = PaperParcelTypeValue.CREATOR
    }
}
