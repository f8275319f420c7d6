/*
 * Holds the data behind a goods type choice: the goods type entries in list, the Moban records in
 * moban, a TypeValueLimit, the User, a SONG string list and many non-null strings for region, ids,
 * integral and order numbers, so the whole set can go into one Parcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelOrderGoodsTypeListInfoDataBean reads and writes them.
 */
@PaperParcel
data class OrderGoodsTypeListInfoDataBean(
        val PROVICE: String,
        val WEATHER: String,
        val DLSID: String,
        val MEMBERORDER: String,
        val order_son_id: String,
        val typeValueLimit: TypeValueLimit,
        val USER_ID: String,
        val list: List<OrderGoodsTypeListInfoChild>,
        val order_son_no: String,
        val INTEGRAL_KD: String,
        val SONG: List<String>,
        val CITY: String,
        val ORDER_ID: String,
        val INTEGRAL_TCP: String,
        val INTEGRAL_WL: String,
        val USER_TYPE: String,
        val TYPEID: String,
        val CREATE_ID: String,
        val EXCHANGE: String,
        val user: User,
        val moban: List<Moban>
) : PaperParcelable {
    /**
     * Every nested value is non-null, so each list must be present, though it may be empty.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsTypeListInfoDataBean> = PaperParcelOrderGoodsTypeListInfoDataBean.CREATOR
    }
}
