/*
 * Carries a city name and its counties; PaperParcel supplies the parceling code.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class CurrentCityEntity(
        var cityname: String? = null,
        var counties: List<County>? = null
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentCityEntity> = PaperParcelCurrentCityEntity.CREATOR
    }

}
