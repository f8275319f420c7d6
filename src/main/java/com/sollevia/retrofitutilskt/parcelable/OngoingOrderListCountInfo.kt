/*
 * Wraps an order-count bean with a result string, and parcelling writes the nested bean through
 * its own PaperParcelable support.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OngoingOrderListCountInfo(
	val pd: OngoingOrderListCountDataBean,
	val result: String
): PaperParcelable{
	companion object {
		@JvmField val CREATOR = PaperParcelOngoingOrderListCountInfo.CREATOR
	}
}
