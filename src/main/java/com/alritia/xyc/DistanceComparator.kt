/*
 * Casts both elements to CommonAddressListInfoDataChild, so any other type throws
 * ClassCastException; compareValues sorts a null distance first.
 */
package com.alritia.xyc

import com.sollevia.retrofitutilskt.parcelable.CommonAddressListInfoDataChild
import java.util.Comparator

/**
 * Orders addresses by ascending route distance.
 */
class DistanceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CommonAddressListInfoDataChild).ROUTE_DISTANCE, (o2 as CommonAddressListInfoDataChild).ROUTE_DISTANCE)
    }
}
