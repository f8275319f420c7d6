package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Moves PushOrderInfo through a Parcel as 49 values in one fixed sequence. A Parcel keeps no field
 * names, so writeToParcel and createFromParcel must list the same fields in the same order with
 * the same kind of call. One mismatch shifts every later value.
 */
final class PaperParcelPushOrderInfo {
  static final Parcelable.Creator<PushOrderInfo> CREATOR = new Parcelable.Creator<PushOrderInfo>() {
    @Override
    public PushOrderInfo createFromParcel(Parcel source) {
      // Each local is filled in parcel order and then passed by position to the PushOrderInfo
      // constructor. This order, the constructor's parameter order and the writes below all have
      // to agree.
      String ADD_WEIGHT = d.x.a(source);
      String CHANNEL = d.x.a(source);
      String CITY = d.x.a(source);
      String COUPON_INFO = d.x.a(source);
      String COUPON_MONEY = d.x.a(source);
      String DISCOUNTS = d.x.a(source);
      String DLSID = d.x.a(source);
      String EARNEST = d.x.a(source);
      String EXTERA = d.x.a(source);
      String GETDAY = d.x.a(source);
      String GETTIME = d.x.a(source);
      String GOODINSURANCE = d.x.a(source);
      // The only int sits 13th, between GOODINSURANCE and GOODTYPE, not at the end. It is read
      // with readInt to match the writeInt in writeToParcel.
      int ORDER_SON_COUNT = source.readInt();
      String GOODTYPE = d.x.a(source);
      String HAVE_GOODINSURANCE = d.x.a(source);
      String INTEGRAL_INFO = d.x.a(source);
      String INTEGRAL_USED = d.x.a(source);
      String ORDERLEVEL = d.x.a(source);
      String ORDERTYPE = d.x.a(source);
      String ORDER_DISTRICT = d.x.a(source);
      String ORDER_ID = d.x.a(source);
      String ORDER_NO = d.x.a(source);
      String ORDER_PROVINCE = d.x.a(source);
      String PARENT_ORDER_ID = d.x.a(source);
      String PAY_MONEY = d.x.a(source);
      String RECEIVE_ADDRESS = d.x.a(source);
      String RECEIVE_NAME = d.x.a(source);
      String RECEIVE_PHONE = d.x.a(source);
      String RECEIVE_POINT_X = d.x.a(source);
      String RECEIVE_POINT_Y = d.x.a(source);
      String REMARK = d.x.a(source);
      String SEND_ADDRESS = d.x.a(source);
      String SEND_NAME = d.x.a(source);
      String SEND_PHONE = d.x.a(source);
      String SEND_POINT_X = d.x.a(source);
      String SEND_POINT_Y = d.x.a(source);
      String SEND_USER = d.x.a(source);
      String SPAY_MONEY = d.x.a(source);
      String SURPLUS_MONEY = d.x.a(source);
      String TIMESET_ID = d.x.a(source);
      String TOTAL_DISTANCE = d.x.a(source);
      String TOTAL_MONEY = d.x.a(source);
      String TOTAL_TIME = d.x.a(source);
      String TRANSPORT_TYPE = d.x.a(source);
      String TYPEVALUE = d.x.a(source);
      String WEATHER = d.x.a(source);
      String WEIGHT = d.x.a(source);
      String detailJSON = d.x.a(source);
      String update = d.x.a(source);
      return new PushOrderInfo(ADD_WEIGHT, CHANNEL, CITY, COUPON_INFO, COUPON_MONEY, DISCOUNTS, DLSID, EARNEST, EXTERA, GETDAY, GETTIME, GOODINSURANCE, ORDER_SON_COUNT, GOODTYPE, HAVE_GOODINSURANCE, INTEGRAL_INFO, INTEGRAL_USED, ORDERLEVEL, ORDERTYPE, ORDER_DISTRICT, ORDER_ID, ORDER_NO, ORDER_PROVINCE, PARENT_ORDER_ID, PAY_MONEY, RECEIVE_ADDRESS, RECEIVE_NAME, RECEIVE_PHONE, RECEIVE_POINT_X, RECEIVE_POINT_Y, REMARK, SEND_ADDRESS, SEND_NAME, SEND_PHONE, SEND_POINT_X, SEND_POINT_Y, SEND_USER, SPAY_MONEY, SURPLUS_MONEY, TIMESET_ID, TOTAL_DISTANCE, TOTAL_MONEY, TOTAL_TIME, TRANSPORT_TYPE, TYPEVALUE, WEATHER, WEIGHT, detailJSON, update);
    }

    @Override
    public PushOrderInfo[] newArray(int size) {
      // Arrays of references start out filled with null, and the Parcel fills the slots.
      return new PushOrderInfo[size];
    }
  };

  /**
   * Holder for static members only, so it is never instantiated.
   */
  private PaperParcelPushOrderInfo() {
  }

  /**
   * Writes the 49 values in exactly the order createFromParcel reads them. flags is passed on
   * unchanged to each call.
   */
  static void writeToParcel(PushOrderInfo value, Parcel dest, int flags) {
    d.x.a(value.getADD_WEIGHT(), dest, flags);
    d.x.a(value.getCHANNEL(), dest, flags);
    d.x.a(value.getCITY(), dest, flags);
    d.x.a(value.getCOUPON_INFO(), dest, flags);
    d.x.a(value.getCOUPON_MONEY(), dest, flags);
    d.x.a(value.getDISCOUNTS(), dest, flags);
    d.x.a(value.getDLSID(), dest, flags);
    d.x.a(value.getEARNEST(), dest, flags);
    d.x.a(value.getEXTERA(), dest, flags);
    d.x.a(value.getGETDAY(), dest, flags);
    d.x.a(value.getGETTIME(), dest, flags);
    d.x.a(value.getGOODINSURANCE(), dest, flags);
    // Kept at the same 13th position as the readInt above.
    dest.writeInt(value.getORDER_SON_COUNT());
    d.x.a(value.getGOODTYPE(), dest, flags);
    d.x.a(value.getHAVE_GOODINSURANCE(), dest, flags);
    d.x.a(value.getINTEGRAL_INFO(), dest, flags);
    d.x.a(value.getINTEGRAL_USED(), dest, flags);
    d.x.a(value.getORDERLEVEL(), dest, flags);
    d.x.a(value.getORDERTYPE(), dest, flags);
    d.x.a(value.getORDER_DISTRICT(), dest, flags);
    d.x.a(value.getORDER_ID(), dest, flags);
    d.x.a(value.getORDER_NO(), dest, flags);
    d.x.a(value.getORDER_PROVINCE(), dest, flags);
    d.x.a(value.getPARENT_ORDER_ID(), dest, flags);
    d.x.a(value.getPAY_MONEY(), dest, flags);
    d.x.a(value.getRECEIVE_ADDRESS(), dest, flags);
    d.x.a(value.getRECEIVE_NAME(), dest, flags);
    d.x.a(value.getRECEIVE_PHONE(), dest, flags);
    d.x.a(value.getRECEIVE_POINT_X(), dest, flags);
    d.x.a(value.getRECEIVE_POINT_Y(), dest, flags);
    d.x.a(value.getREMARK(), dest, flags);
    d.x.a(value.getSEND_ADDRESS(), dest, flags);
    d.x.a(value.getSEND_NAME(), dest, flags);
    d.x.a(value.getSEND_PHONE(), dest, flags);
    d.x.a(value.getSEND_POINT_X(), dest, flags);
    d.x.a(value.getSEND_POINT_Y(), dest, flags);
    d.x.a(value.getSEND_USER(), dest, flags);
    d.x.a(value.getSPAY_MONEY(), dest, flags);
    d.x.a(value.getSURPLUS_MONEY(), dest, flags);
    d.x.a(value.getTIMESET_ID(), dest, flags);
    d.x.a(value.getTOTAL_DISTANCE(), dest, flags);
    d.x.a(value.getTOTAL_MONEY(), dest, flags);
    d.x.a(value.getTOTAL_TIME(), dest, flags);
    d.x.a(value.getTRANSPORT_TYPE(), dest, flags);
    d.x.a(value.getTYPEVALUE(), dest, flags);
    d.x.a(value.getWEATHER(), dest, flags);
    d.x.a(value.getWEIGHT(), dest, flags);
    d.x.a(value.getDetailJSON(), dest, flags);
    d.x.a(value.isUpdate(), dest, flags);
  }
}
