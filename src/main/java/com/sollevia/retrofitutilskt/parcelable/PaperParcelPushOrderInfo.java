/*
 * Converts PushOrderInfo to and from an Android Parcel as one flat sequence of 49 values: 48
 * strings through StaticAdapters.STRING_ADAPTER and a single int for ORDER_SON_COUNT.
 * writeToParcel takes each value from its getter and appends it. CREATOR.createFromParcel reads
 * the values back in the same order and hands them to the PushOrderInfo constructor. A Parcel
 * carries no field names, so a value's position is the only link between the two sides. The write
 * list, the read list and the constructor argument list must therefore stay in the same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Holds only static parceling members; the private constructor below keeps it from being
 * instantiated.
 */
final class PaperParcelPushOrderInfo {
  /**
   * Rebuilds one PushOrderInfo per call by consuming exactly the values that one writeToParcel
   * call appended, in sequence from the parcel's current position.
   */
  static final Parcelable.Creator<PushOrderInfo> CREATOR = new Parcelable.Creator<PushOrderInfo>() {
    @Override
    public PushOrderInfo createFromParcel(Parcel source) {
      // Reads start at the parcel's current position, so this first read must pair with the first
      // write, getADD_WEIGHT(), in writeToParcel.
      String ADD_WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CHANNEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CITY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String COUPON_INFO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String COUPON_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String DISCOUNTS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String DLSID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String EARNEST = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String EXTERA = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GETDAY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GETTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // ORDER_SON_COUNT is the 13th value and the only int. It sits between GOODINSURANCE and
      // GOODTYPE, breaking the otherwise alphabetical run, and it must be read with readInt
      // exactly where writeToParcel calls writeInt. Reading it as a string, or moving it on one
      // side only, shifts every later value onto the wrong field.
      int ORDER_SON_COUNT = source.readInt();
      String GOODTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String HAVE_GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String INTEGRAL_INFO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String INTEGRAL_USED = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDERLEVEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDERTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Worked position: ORDER_ID is the 21st value read (12 strings, the int, then 8 more
      // strings). It matches the 21st write, getORDER_ID(), in writeToParcel.
      String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_PROVINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PARENT_ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String PAY_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_USER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SPAY_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SURPLUS_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TIMESET_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_DISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TRANSPORT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TYPEVALUE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String WEATHER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // detailJSON and update follow the upper-case names as the last two values. A new value must
      // sit at the same position here, in writeToParcel and in the constructor call.
      String detailJSON = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String update = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments follow the read order, so the constructor's parameter list must match this
      // sequence. Nearly all of them are Strings, so swapping two still compiles and silently puts
      // values in the wrong fields.
      return new PushOrderInfo(ADD_WEIGHT, CHANNEL, CITY, COUPON_INFO, COUPON_MONEY, DISCOUNTS, DLSID, EARNEST, EXTERA, GETDAY, GETTIME, GOODINSURANCE, ORDER_SON_COUNT, GOODTYPE, HAVE_GOODINSURANCE, INTEGRAL_INFO, INTEGRAL_USED, ORDERLEVEL, ORDERTYPE, ORDER_DISTRICT, ORDER_ID, ORDER_NO, ORDER_PROVINCE, PARENT_ORDER_ID, PAY_MONEY, RECEIVE_ADDRESS, RECEIVE_NAME, RECEIVE_PHONE, RECEIVE_POINT_X, RECEIVE_POINT_Y, REMARK, SEND_ADDRESS, SEND_NAME, SEND_PHONE, SEND_POINT_X, SEND_POINT_Y, SEND_USER, SPAY_MONEY, SURPLUS_MONEY, TIMESET_ID, TOTAL_DISTANCE, TOTAL_MONEY, TOTAL_TIME, TRANSPORT_TYPE, TYPEVALUE, WEATHER, WEIGHT, detailJSON, update);
    }

    @Override
    public PushOrderInfo[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for the caller to fill; a
      // size of zero gives an empty array.
      return new PushOrderInfo[size];
    }
  };

  /**
   * Private and empty, so the class is never instantiated from outside.
   */
  private PaperParcelPushOrderInfo() {
  }

  /**
   * Appends the 49 values in the fixed order CREATOR reads them. flags passes unchanged to each
   * string write; writeInt takes none. Values are packed back to back on dest, so a reader that
   * skips or adds one value misreads all the rest.
   */
  static void writeToParcel(PushOrderInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD_WEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCHANNEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOUPON_INFO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCOUPON_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDISCOUNTS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDLSID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEARNEST(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEXTERA(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGETDAY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGETTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODINSURANCE(), dest, flags);
    // Written as a raw int through dest.writeInt rather than an adapter, and read back by readInt
    // at the same 13th position.
    dest.writeInt(value.getORDER_SON_COUNT());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHAVE_GOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINTEGRAL_INFO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getINTEGRAL_USED(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERLEVEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_DISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_PROVINCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPARENT_ORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_USER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSPAY_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSURPLUS_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTIMESET_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_DISTANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTRANSPORT_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPEVALUE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEATHER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDetailJSON(), dest, flags);
    // isUpdate() feeds STRING_ADAPTER, which matches the STRING_ADAPTER read of update in
    // createFromParcel. This value therefore travels as a string, not as the 1/0 int that other
    // classes here use for booleans.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.isUpdate(), dest, flags);
  }
}
