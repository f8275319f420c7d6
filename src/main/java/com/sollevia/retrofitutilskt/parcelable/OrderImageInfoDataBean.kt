package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderImageInfoDataBean(

   val ORDER_ID:String,      //订单ID  订单详情使用

   val STATE:String,         //状态 1未支付  2等待揽单  3等待分配快递员 4待拿件 5送件中 6完成 101不揽单  102超时揽单 103取消订单

   val list : List<OrderImageInfoChild>

):PaperParcelable{
   companion object {
      @JvmField val CREATOR = PaperParcelOrderImageInfoDataBean.CREATOR
   }
}
