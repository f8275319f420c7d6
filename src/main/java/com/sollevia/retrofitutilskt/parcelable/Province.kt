/*
 * Parcelable province record holding its area id, name and nested city list.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Province(
        val areaId: String,
        val areaName: String,
        val cities: List<City>) : PaperParcelable {
    companion object {
        /**
         * Static field form, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Province> = PaperParcelProvince.CREATOR
    }
}
