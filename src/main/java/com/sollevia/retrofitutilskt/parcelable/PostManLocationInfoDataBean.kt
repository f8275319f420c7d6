/*
 * Holds seven string fields as an immutable value, written to and read from an Android Parcel by
 * the PaperParcel-generated code.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class PostManLocationInfoDataBean(
    val POINT_Y: String,
    val DISTRICT: String,
    val POINT_X: String,
    val USER_ID: String,
    val CREATE_TIME: String,
    val FOOTPRINT_ID: String,
    val TYPE: String) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostManLocationInfoDataBean>
                = PaperParcelPostManLocationInfoDataBean.CREATOR
    }
}
