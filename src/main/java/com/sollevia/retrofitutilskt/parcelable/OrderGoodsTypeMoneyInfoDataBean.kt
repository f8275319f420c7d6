/*
 * Pairs a TypeValue with an item-type ID and a TYPE category code. PaperParcel makes it
 * Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OrderGoodsTypeMoneyInfoDataBean(

   val typeValue: TypeValue,

   val CREATE_ID : String, //物品类型Id


   val TYPE : String       //列表:1,物品分类|详细列表:2,基础包裹,物品信息|附加服务:3,附加服务

):PaperParcelable{
   companion object {
      /**
       * The static CREATOR lets Android rebuild instances from a Parcel.
       */
      @JvmField val CREATOR = PaperParcelOrderGoodsTypeMoneyInfoDataBean.CREATOR
   }
}
