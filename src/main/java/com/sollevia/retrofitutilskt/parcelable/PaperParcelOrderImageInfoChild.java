/*
 * Parcels OrderImageInfoChild as nine strings, from IMG3 first to HANDLE_TIME last. writeToParcel
 * writes them and CREATOR reads them in one fixed order. Only STRING_ADAPTER is used, so the class
 * keeps no adapter fields.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOrderImageInfoChild {
  static final Parcelable.Creator<OrderImageInfoChild> CREATOR
      = new Parcelable.Creator<OrderImageInfoChild>() {
    @Override
    public OrderImageInfoChild createFromParcel(Parcel source) {
      // Every value has the same type, so reordering these reads would not throw. For example,
      // reading ORDER_ID before IMG3 would put the written IMG3 string into ORDER_ID, and the
      // ORDER_ID string into IMG3.
      String iMG3 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String oRDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rECEIVE_CODE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sTATE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String oRDERDETAIL_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String yOUDIYUAN = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String iMG1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String iMG2 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String hANDLE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments are passed in read order, IMG3 first and HANDLE_TIME ninth, so this sequence
      // must also match the constructor's parameter order.
      return new OrderImageInfoChild(iMG3, oRDER_ID, rECEIVE_CODE, sTATE, oRDERDETAIL_ID, yOUDIYUAN, iMG1, iMG2, hANDLE_TIME);
    }

    @Override
    public OrderImageInfoChild[] newArray(int size) {
      return new OrderImageInfoChild[size];
    }
  };

  private PaperParcelOrderImageInfoChild() {
  }

  static void writeToParcel(OrderImageInfoChild value, Parcel dest, int flags) {
    // Keep this sequence in step with createFromParcel. A field added here must be read at the
    // same position there.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIMG3(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRECEIVE_CODE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDERDETAIL_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getYOUDIYUAN(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIMG1(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIMG2(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHANDLE_TIME(), dest, flags);
  }
}
