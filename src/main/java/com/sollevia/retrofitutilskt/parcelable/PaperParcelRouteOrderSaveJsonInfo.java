/*
 * Converts RouteOrderSaveJsonInfo to and from a Parcel. writeToParcel takes each value from its
 * getter and appends it. CREATOR.createFromParcel reads the values back one by one and passes them
 * to the constructor in read order. The parcel holds positions, not names, so the write list, the
 * read list and the constructor call form one ordered contract that every change must keep
 * aligned.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcels RouteOrderSaveJsonInfo as 27 values, all through STRING_ADAPTER in both directions. The sequence
 * starts with ORDER_ID and ends with ORDERLIST. It is neither alphabetical nor the one used for
 * PushOrderInfo, so field lists should not be copied between the two classes.
 */
final class PaperParcelRouteOrderSaveJsonInfo {
  /**
   * Rebuilds one RouteOrderSaveJsonInfo per call, consuming exactly the 27 values one
   * writeToParcel call appended.
   */
  static final Parcelable.Creator<RouteOrderSaveJsonInfo> CREATOR = new Parcelable.Creator<RouteOrderSaveJsonInfo>() {
    @Override
    public RouteOrderSaveJsonInfo createFromParcel(Parcel source) {
      // Pairs with the first write, getORDER_ID(). Every later read relies on each earlier one
      // having consumed exactly one value.
      String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CITY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDERTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDERLEVEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GETTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GOODTYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // GOODSTYPE_ID sits between GOODTYPE and GOODINSURANCE and has no counterpart in
      // PushOrderInfo's parcel.
      String GOODSTYPE_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_DISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String EXTERA = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String SEND_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Worked position: GETDAY is the 18th value here (right after SEND_POINT_Y) but the 10th in
      // PushOrderInfo's parcel, so the same field sits at different offsets in the two formats.
      String GETDAY = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ADD_WEIGHT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String HAVE_GOODINSURANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String EARNEST = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TRANSPORT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String ORDER_PROVINCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CHANNEL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // ORDERLIST is read as a single string like the rest. No list decoding happens here, so the
      // written text comes back unchanged as the last value.
      String ORDERLIST = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments follow the read order. All 27 are Strings, so a swap compiles and silently
      // exchanges two fields; the constructor's parameter order must match.
      return new RouteOrderSaveJsonInfo(ORDER_ID, CITY, ORDERTYPE, ORDERLEVEL, GETTIME, GOODTYPE, GOODSTYPE_ID, GOODINSURANCE, TOTAL_DISTANCE, TOTAL_TIME, EXTERA, REMARK, SEND_NAME, SEND_PHONE, SEND_ADDRESS, SEND_POINT_X, SEND_POINT_Y, GETDAY, WEIGHT, ADD_WEIGHT, HAVE_GOODINSURANCE, EARNEST, TRANSPORT_TYPE, ORDER_DISTRICT, ORDER_PROVINCE, CHANNEL, ORDERLIST);
    }

    @Override
    public RouteOrderSaveJsonInfo[] newArray(int size) {
      // Returns an array of the given size with null slots, for the caller to fill.
      return new RouteOrderSaveJsonInfo[size];
    }
  };

  private PaperParcelRouteOrderSaveJsonInfo() {
  }

  /**
   * Writes the 27 values in the exact order CREATOR reads them, passing flags unchanged to each
   * STRING_ADAPTER call.
   */
  static void writeToParcel(RouteOrderSaveJsonInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCITY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERLEVEL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGETTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODSTYPE_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_DISTANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEXTERA(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREMARK(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGETDAY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getADD_WEIGHT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHAVE_GOODINSURANCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEARNEST(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTRANSPORT_TYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_DISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_PROVINCE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCHANNEL(), dest, flags);
    // Last write, paired with the ORDERLIST read. A value appended after it must also be read
    // after ORDERLIST and placed at the matching constructor position.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERLIST(), dest, flags);
  }
}
