/*
 * Holds one Moban record of eighteen non-null strings, with times, weather, state, distance, money
 * and ids among them; OrderGoodsTypeListInfoDataBean carries a list of these in its moban
 * property.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelMoban reads and writes them.
 */
@PaperParcel
data class Moban(
        val START_TIME: String,
        val WEATHER: String,
        val LAST_MODIFY_ID: String,
        val STATE: String,
        val LAST_MODIFY_TIME: String,
        val MODEL: String,
        val ADD3: String,
        val ADD4: String,
        val STARTING_DISTINCE: String,
        val ADD2: String,
        val END_TIME: String,
        val MODELMONEYVIP_ID: String,
        val STARTING_MONEY: String,
        val TYPEID: String,
        val MEMBER_ID: String,
        val CREATE_ID: String,
        val CREATETIME: String,
        val THEBROTHER: String
) : PaperParcelable {
    /**
     * CREATOR comes from PaperParcelMoban, so reading from a parcel is done there and not in this
     * class.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Moban> = PaperParcelMoban.CREATOR
    }
}
