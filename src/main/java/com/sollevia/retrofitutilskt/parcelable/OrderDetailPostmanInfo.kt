/*
 * Holds a courier's phone, name, photo name and order timing values. PaperParcel makes it
 * Parcelable so it can pass between Android components. The three Long times have no defaults, so
 * callers must supply them.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderDetailPostmanInfo(

   var TAKE_PHONE:String?=null,         //快递员手机号

   var REALNAME:String?=null,           //快递员姓名

   var IMG_HEAD:String?=null,          //快递员照片名称

   var NOW_TIME : Long,           //创建时间

   var WAIT_TIME : String?=null,    //拿件时限

   var PAY_WAIT : String?=null,     //等待付款时限

   var PICK_OVERTIME : Long,      //预计拿件时间

   var HANDLE_TIME: Long         //预计到达时间

):PaperParcelable{

   companion object {
      @JvmField val CREATOR = PaperParcelOrderDetailPostmanInfo.CREATOR
   }

}
