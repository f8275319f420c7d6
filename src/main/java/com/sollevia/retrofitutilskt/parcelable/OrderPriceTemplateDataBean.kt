/*
 * Holds a read-only price-template record with nested route, surcharge and weight beans, made
 * Parcelable through the generated PaperParcelOrderPriceTemplateDataBean.
 */
package com.sollevia.retrofitutilskt.parcelable

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Every property may be null except MEMBER, which must be given a non-null list at construction.
 */
@PaperParcel
data class OrderPriceTemplateDataBean(
    val COMMISSION: String?,
    val DISTRICT: String?,
    val DLSID: String?,
    val FULLNAME: String?,
    val GOODSTYPE_ID: String?,
    val MEMBER: List<String>,
    val ORDERTIME: String?,
    val USER_TYPE: String?,
    val WEATHER: String?,
    val addWeightList: List<OrderAddWeightPrice>?,
    val moban: OrderPriceTemplateDataBeanMoban?,
    val GOODSTYPE: OrderPriceTemplateGOODSTYPE?,
    val result: String?,
    val route: OrderPriceTemplateDataBeanRoute?,
    val routeList: List<OrderPriceTemplateDataBeanRouteX>?,
    val zifei: List<OrderPriceTemplateDataBeanZifei>?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPriceTemplateDataBean> = PaperParcelOrderPriceTemplateDataBean.CREATOR
    }
}
