/*
 * Mutable city record whose fields are all nullable and default to null, so it can be built empty
 * and filled in later.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class CityEntity(var citycatagory : String? = null, var cityname : String? = null, var counties : List<County>? = null) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelCityEntity.CREATOR
    }
}
