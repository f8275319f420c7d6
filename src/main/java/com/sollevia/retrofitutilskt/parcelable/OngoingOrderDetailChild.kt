/*
 * Holds one order detail record's IDs, time, image, state, receive code and remark, all nullable,
 * and is parcelled via PaperParcel.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OngoingOrderDetailChild(
	var ORDERDETAIL_ID: String?,
	var ORDER_ID: String?,
	var YOUDIYUAN: String?,
	var HANDLE_TIME: String?,
	var IMG1: String?,
	var STATE: String?,
	var RECEIVE_CODE: String?,
	var REMARK: String?,
): PaperParcelable {
	companion object {
		@JvmField var CREATOR = PaperParcelOngoingOrderDetailChild.CREATOR
	}
}
