/*
 * Sorts cities by their index letter for the city list.
 */
package com.alritia.xyc.utils.pinyin

import com.sollevia.retrofitutilskt.parcelable.CityEntity

/**
 * Orders cities by their index letter; cities without a letter go last.
 */
class CityComparator : Comparator<CityEntity> {
    override fun compare(o1: CityEntity, o2: CityEntity): Int {
        val c1 = o1.citycatagory
        val c2 = o2.citycatagory
        return when {
            // Equal letters, including both null, give 0, so a stable sort keeps those cities in
            // their input order.
            c1 == c2 -> 0
            c1 == null -> 1
            // Together with the check above this puts every city without a letter after every city
            // with one.
            c2 == null -> -1
            else -> c1.compareTo(c2)
        }
    }
}
