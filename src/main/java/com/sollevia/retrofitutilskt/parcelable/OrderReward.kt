/*
 * Carries one order's reward amounts, times, state, user and goods list, all nullable, across
 * Android Parcels; PaperParcelable supplies the writing side and CREATOR rebuilds instances
 * through PaperParcelOrderReward.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/*
    订单价格
 */
@PaperParcel
data class OrderReward(
        var PICKUPEXPECTTIME    : String?,
        var SENDREWARDMONEY     : String?,
        var USER_ID             : String?,
        var STATE               : String?,
        var PICKUPREWARDMONEY   : String?,
        var CANCELTIME          : String?,
        var SENDSTARTTIME       : String?, // 配送开始时间
        var result              : String?,
        var WARNMONEY           : String?,
        var USERNAME            : String?,
        var POSTMANREWARDPARAM_ID : String?,
        var SENDEXPECTTIME      : String?, //配送预计时间
        var SENDSTARTDISTANCE   : String?, // 配送接单店距
        var goodslist           : List<Goodslist>?,
        var CREATTIME           : String? //下单时间
) : PaperParcelable {
    companion object {
        @JvmField
        var CREATOR: Parcelable.Creator<OrderReward> = PaperParcelOrderReward.CREATOR
    }
}
