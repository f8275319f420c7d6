package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

final class PaperParcelOrderStatusInfoDataBean {

  static final Parcelable.Creator<OrderStatusInfoDataBean> CREATOR = new Parcelable.Creator<OrderStatusInfoDataBean>() {
    @Override
    public OrderStatusInfoDataBean createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderStatusInfoDataBean[] newArray(int size) {
      return new OrderStatusInfoDataBean[size];
    }
  };

  private PaperParcelOrderStatusInfoDataBean() {
  }

  /**
   * These are eight string slots, MONEY included, in the order writeToParcel writes them. With
   * every slot the same type, a reordering fails silently and values move to the wrong field.
   */
  static OrderStatusInfoDataBean read(Parcel parcel) {
    String oRDER_ID = d.x.a(parcel);
    String sTATE = d.x.a(parcel);
    String oRDERDETAIL_ID = d.x.a(parcel);
    String yOUDIYUAN = d.x.a(parcel);
    String rEMARK = d.x.a(parcel);
    String hANDLE_TIME = d.x.a(parcel);
    String mONEY = d.x.a(parcel);
    String defaults = d.x.a(parcel);
    // Eight positional Strings; argument order must follow the local reads, not the getter names.
    OrderStatusInfoDataBean orderStatusInfoDataBean = new OrderStatusInfoDataBean(oRDER_ID, sTATE,
        oRDERDETAIL_ID, yOUDIYUAN,
        rEMARK, hANDLE_TIME, mONEY, defaults);
    return orderStatusInfoDataBean;
  }

  static void writeToParcel(OrderStatusInfoDataBean value, Parcel parcel, int parcelFlags) {
    d.x.a(value.getORDER_ID(), parcel, parcelFlags);
    d.x.a(value.getSTATE(), parcel, parcelFlags);
    d.x.a(value.getORDERDETAIL_ID(), parcel, parcelFlags);
    d.x.a(value.getYOUDIYUAN(), parcel, parcelFlags);
    d.x.a(value.getREMARK(), parcel, parcelFlags);
    d.x.a(value.getHANDLE_TIME(), parcel, parcelFlags);
    d.x.a(value.getMONEY(), parcel, parcelFlags);
    d.x.a(value.getDefaults(), parcel, parcelFlags);
  }
}
