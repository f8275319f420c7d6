/*
 * Carries a user's balance, coupon count, pay price and channel with balance-use flags, and is
 * parcelled by PaperParcel-generated code.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * 用户余额信息
 */
@PaperParcel
data class MyUserBalanceInfoDataBean(
        var COUPON_COUNT: String? = null,
        var BALANCE: Double = 0.0,
        var payPrice: Float = 0f,
        var channel: Int = 1,
        //是否使用余额付款
        var isPay: Boolean = false,
        //能否使用余额
        var isEnable: Boolean = false
) : PaperParcelable {
	companion object {
		@JvmField val CREATOR = PaperParcelMyUserBalanceInfoDataBean.CREATOR
	}
}
