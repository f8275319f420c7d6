package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Codec for OrderImageInfoChild: nine strings, IMG3 first and HANDLE_TIME ninth. IMG1 and IMG2
 * come after YOUDIYUAN, not next to IMG3.
 */
final class PaperParcelOrderImageInfoChild {
  static final Parcelable.Creator<OrderImageInfoChild> CREATOR
      = new Parcelable.Creator<OrderImageInfoChild>() {
    @Override
    public OrderImageInfoChild createFromParcel(Parcel source) {
      String iMG3 = d.x.a(source);
      String oRDER_ID = d.x.a(source);
      String rECEIVE_CODE = d.x.a(source);
      String sTATE = d.x.a(source);
      String oRDERDETAIL_ID = d.x.a(source);
      String yOUDIYUAN = d.x.a(source);
      String iMG1 = d.x.a(source);
      String iMG2 = d.x.a(source);
      String hANDLE_TIME = d.x.a(source);
      return new OrderImageInfoChild(iMG3, oRDER_ID, rECEIVE_CODE, sTATE, oRDERDETAIL_ID, yOUDIYUAN, iMG1, iMG2, hANDLE_TIME);
    }

    @Override
    public OrderImageInfoChild[] newArray(int size) {
      return new OrderImageInfoChild[size];
    }
  };

  private PaperParcelOrderImageInfoChild() {
  }

  /**
   * This order is the contract for createFromParcel. Adding or moving one field means changing
   * both methods the same way.
   */
  static void writeToParcel(OrderImageInfoChild value, Parcel dest, int flags) {
    d.x.a(value.getIMG3(), dest, flags);
    d.x.a(value.getORDER_ID(), dest, flags);
    d.x.a(value.getRECEIVE_CODE(), dest, flags);
    d.x.a(value.getSTATE(), dest, flags);
    d.x.a(value.getORDERDETAIL_ID(), dest, flags);
    d.x.a(value.getYOUDIYUAN(), dest, flags);
    d.x.a(value.getIMG1(), dest, flags);
    d.x.a(value.getIMG2(), dest, flags);
    d.x.a(value.getHANDLE_TIME(), dest, flags);
  }
}
