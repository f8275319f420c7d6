/*
 * Converts RouteReceiverAddressJsonInfo to and from a Parcel. Each read in
 * CREATOR.createFromParcel pairs with the write at the same position in writeToParcel, and the
 * values go to the constructor in read order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcels eight values via STRING_ADAPTER followed by one int for drop. The int is last on both sides and
 * must stay there.
 */
final class PaperParcelRouteReceiverAddressJsonInfo {
  static final Parcelable.Creator<RouteReceiverAddressJsonInfo> CREATOR = new Parcelable.Creator<RouteReceiverAddressJsonInfo>() {
    @Override
    public RouteReceiverAddressJsonInfo createFromParcel(Parcel source) {
      String ORDER_SON_NO = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_PHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_ADDRESS = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String RECEIVE_ADDRESS_DETAIL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String TOTAL_DISTANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The flag is decoded by comparing it with 1, so only 1 yields true; 0, or any other int
      // such as 2 or -1, yields false. writeToParcel writes only 1 or 0, so true round-trips as 1
      // and false as 0.
      boolean drop = source.readInt() == 1;
      // Nine arguments in read order, with drop, the only boolean, last. The eight String
      // parameters must keep their order too, since swapping two of them still compiles.
      return new RouteReceiverAddressJsonInfo(ORDER_SON_NO, RECEIVE_POINT_X, RECEIVE_POINT_Y, RECEIVE_NAME, RECEIVE_PHONE, RECEIVE_ADDRESS, RECEIVE_ADDRESS_DETAIL, TOTAL_DISTANCE, drop);
    }

    @Override
    public RouteReceiverAddressJsonInfo[] newArray(int size) {
      return new RouteReceiverAddressJsonInfo[size];
    }
  };

  private PaperParcelRouteReceiverAddressJsonInfo() {
  }

  static void writeToParcel(RouteReceiverAddressJsonInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_SON_NO(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_POINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_NAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_ADDRESS(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_ADDRESS_DETAIL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTOTAL_DISTANCE(), dest, flags);
    // Encodes drop as 1 for true and 0 for false, the exact values the readInt() == 1 check
    // expects.
    dest.writeInt(value.isDrop() ? 1 : 0);
  }
}
