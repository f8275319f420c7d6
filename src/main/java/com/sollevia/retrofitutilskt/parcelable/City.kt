/*
 * Immutable city with an area id, a name and counties, parcelled by code that PaperParcel
 * generates.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class City(val areaId : String, val areaName : String, val counties : List<County>) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelCity.CREATOR
    }
}
