package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * No instances are made; only the static CREATOR, adapter and helpers are used.
 */
final class PaperParcelOrderTimeOutInfo {

  static final a_2<OrderTimeOutInfoDataBean> dataBeanAdapter = new b<OrderTimeOutInfoDataBean>(null);

  static final Parcelable.Creator<OrderTimeOutInfo> CREATOR = new Parcelable.Creator<OrderTimeOutInfo>() {
    @Override
    public OrderTimeOutInfo createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderTimeOutInfo[] newArray(int size) {
      return new OrderTimeOutInfo[size];
    }
  };

  private PaperParcelOrderTimeOutInfo() {
  }

  /**
   * Reads result then pd, matching writeToParcel; the nested bean comes second, unlike
   * OrderPriceTemplateInfo.
   */
  static OrderTimeOutInfo read(Parcel parcel) {
    String result = d.x.a(parcel);
    OrderTimeOutInfoDataBean pd = dataBeanAdapter.a(parcel);
    OrderTimeOutInfo orderTimeOutInfo = new OrderTimeOutInfo(result, pd);
    return orderTimeOutInfo;
  }

  static void writeToParcel(OrderTimeOutInfo value, Parcel parcel, int parcelFlags) {
    d.x.a(value.getResult(), parcel, parcelFlags);
    dataBeanAdapter.a(value.getPd(), parcel, parcelFlags);
  }
}
