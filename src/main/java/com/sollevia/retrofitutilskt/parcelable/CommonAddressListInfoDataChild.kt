/*
 * Holds one address-book entry with coordinates, contact, audit and distance fields, and makes it
 * Parcelable through PaperParcel, whose generated PaperParcelCommonAddressListInfoDataChild
 * supplies the CREATOR that the companion exposes.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * PaperParcel builds the parcel code from these constructor properties, so a property added here
 * changes the generated class.
 */
@PaperParcel
data class CommonAddressListInfoDataChild(
		var POINT_Y: String? = null,//纬度Y
		var PROVICE: String? = null,//省份
		var POINT_X: String? = null,//经度X
		var PHONE: String? = null,//电话
		var ZIPCODE: String? = null,//邮编
		var LAST_MODIFY_ID: String? = null,//最后修改人ID
		var USER_ID: String? = null,
		var LAST_MODIFY_TIME: String? = null,//最后修改时间
		var USER_NAME: String? = null,
		var ADDRESSBOOK_ID: String? = null,
		var NAME: String? = null,//名字
		var DISTRICT: String? = null,//地域
		var CITY: String? = null,//市
		var ADDRESS: String? = null,//地址
		var CREATE_TIME: String? = null,//创建时间
		var CREATE_ID: String? = null,//创建人ID
		var INDEX: Int = 1,//索引
		var ROUTE_DISTANCE: Double = 0.0,//路线距离
		var LINE_DISTANCE: Double = 0.0,//直线距离
		var ADDRESS_DTEAIL: String? = null,//详细地址
		var isDrop: Boolean = false//是否下车点
) : PaperParcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CommonAddressListInfoDataChild> = PaperParcelCommonAddressListInfoDataChild.CREATOR
	}
}
