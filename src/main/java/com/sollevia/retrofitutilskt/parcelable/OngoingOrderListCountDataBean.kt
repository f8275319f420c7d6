/*
 * Pairs a member ID with an order count and is parcelled through PaperParcel's generated CREATOR.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OngoingOrderListCountDataBean(
	val MEMBER_ID: String,
	val count: Int
): PaperParcelable {
	companion object {
		@JvmField val CREATOR = PaperParcelOngoingOrderListCountDataBean.CREATOR
	}
}
