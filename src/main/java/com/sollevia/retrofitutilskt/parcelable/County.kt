/*
 * An area id and an area name, both non-null strings, made parcelable so the pair can be put in an
 * Intent or Bundle.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Properties in the order PaperParcelCounty reads and writes them.
 */
@PaperParcel
data class County(
        val areaId: String,
        val areaName: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<County> = PaperParcelCounty.CREATOR
    }
}
