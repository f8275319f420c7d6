package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Parcels RouteOrderSaveJsonInfo as 27 values, all through d.x.a in both directions. The sequence
 * starts with ORDER_ID and ends with ORDERLIST. It is neither alphabetical nor the one used for
 * PushOrderInfo, so field lists should not be copied between the two classes.
 */
final class PaperParcelRouteOrderSaveJsonInfo {
  static final Parcelable.Creator<RouteOrderSaveJsonInfo> CREATOR = new Parcelable.Creator<RouteOrderSaveJsonInfo>() {
    @Override
    public RouteOrderSaveJsonInfo createFromParcel(Parcel source) {
      // The 27 reads must stay aligned one to one with the 27 writes in writeToParcel. For
      // example, one extra write after CITY would make ORDERTYPE receive the new value and
      // ORDERLIST receive CHANNEL's.
      String ORDER_ID = d.x.a(source);
      String CITY = d.x.a(source);
      String ORDERTYPE = d.x.a(source);
      String ORDERLEVEL = d.x.a(source);
      String GETTIME = d.x.a(source);
      String GOODTYPE = d.x.a(source);
      String GOODSTYPE_ID = d.x.a(source);
      String GOODINSURANCE = d.x.a(source);
      String TOTAL_DISTANCE = d.x.a(source);
      String TOTAL_TIME = d.x.a(source);
      String EXTERA = d.x.a(source);
      String REMARK = d.x.a(source);
      String SEND_NAME = d.x.a(source);
      String SEND_PHONE = d.x.a(source);
      String SEND_ADDRESS = d.x.a(source);
      String SEND_POINT_X = d.x.a(source);
      String SEND_POINT_Y = d.x.a(source);
      String GETDAY = d.x.a(source);
      String WEIGHT = d.x.a(source);
      String ADD_WEIGHT = d.x.a(source);
      String HAVE_GOODINSURANCE = d.x.a(source);
      String EARNEST = d.x.a(source);
      String TRANSPORT_TYPE = d.x.a(source);
      String ORDER_DISTRICT = d.x.a(source);
      String ORDER_PROVINCE = d.x.a(source);
      String CHANNEL = d.x.a(source);
      String ORDERLIST = d.x.a(source);
      // Constructor arguments are positional and follow the read order.
      return new RouteOrderSaveJsonInfo(ORDER_ID, CITY, ORDERTYPE, ORDERLEVEL, GETTIME, GOODTYPE, GOODSTYPE_ID, GOODINSURANCE, TOTAL_DISTANCE, TOTAL_TIME, EXTERA, REMARK, SEND_NAME, SEND_PHONE, SEND_ADDRESS, SEND_POINT_X, SEND_POINT_Y, GETDAY, WEIGHT, ADD_WEIGHT, HAVE_GOODINSURANCE, EARNEST, TRANSPORT_TYPE, ORDER_DISTRICT, ORDER_PROVINCE, CHANNEL, ORDERLIST);
    }

    @Override
    public RouteOrderSaveJsonInfo[] newArray(int size) {
      return new RouteOrderSaveJsonInfo[size];
    }
  };

  private PaperParcelRouteOrderSaveJsonInfo() {
  }

  /**
   * Writes mirror the reads above one for one, and flags passes through unchanged.
   */
  static void writeToParcel(RouteOrderSaveJsonInfo value, Parcel dest, int flags) {
    d.x.a(value.getORDER_ID(), dest, flags);
    d.x.a(value.getCITY(), dest, flags);
    d.x.a(value.getORDERTYPE(), dest, flags);
    d.x.a(value.getORDERLEVEL(), dest, flags);
    d.x.a(value.getGETTIME(), dest, flags);
    d.x.a(value.getGOODTYPE(), dest, flags);
    d.x.a(value.getGOODSTYPE_ID(), dest, flags);
    d.x.a(value.getGOODINSURANCE(), dest, flags);
    d.x.a(value.getTOTAL_DISTANCE(), dest, flags);
    d.x.a(value.getTOTAL_TIME(), dest, flags);
    d.x.a(value.getEXTERA(), dest, flags);
    d.x.a(value.getREMARK(), dest, flags);
    d.x.a(value.getSEND_NAME(), dest, flags);
    d.x.a(value.getSEND_PHONE(), dest, flags);
    d.x.a(value.getSEND_ADDRESS(), dest, flags);
    d.x.a(value.getSEND_POINT_X(), dest, flags);
    d.x.a(value.getSEND_POINT_Y(), dest, flags);
    d.x.a(value.getGETDAY(), dest, flags);
    d.x.a(value.getWEIGHT(), dest, flags);
    d.x.a(value.getADD_WEIGHT(), dest, flags);
    d.x.a(value.getHAVE_GOODINSURANCE(), dest, flags);
    d.x.a(value.getEARNEST(), dest, flags);
    d.x.a(value.getTRANSPORT_TYPE(), dest, flags);
    d.x.a(value.getORDER_DISTRICT(), dest, flags);
    d.x.a(value.getORDER_PROVINCE(), dest, flags);
    d.x.a(value.getCHANNEL(), dest, flags);
    d.x.a(value.getORDERLIST(), dest, flags);
  }
}
