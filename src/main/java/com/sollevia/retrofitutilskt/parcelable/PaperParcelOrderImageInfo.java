package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Codec for OrderImageInfo: the result string, then the data bean through dataBeanAdapter. CREATOR
 * must read in exactly the order writeToParcel writes.
 */
final class PaperParcelOrderImageInfo {
  static final a_2<OrderImageInfoDataBean> dataBeanAdapter = new b<>(null);

  static final Parcelable.Creator<OrderImageInfo> CREATOR
      = new Parcelable.Creator<OrderImageInfo>() {
    @Override
    public OrderImageInfo createFromParcel(Parcel source) {
      String result = d.x.a(source);
      OrderImageInfoDataBean pd = PaperParcelOrderImageInfo.dataBeanAdapter.a(source);
      return new OrderImageInfo(result, pd);
    }

    @Override
    public OrderImageInfo[] newArray(int size) {
      return new OrderImageInfo[size];
    }
  };

  /**
   * Holds only static members and is never instantiated.
   */
  private PaperParcelOrderImageInfo() {
  }

  static void writeToParcel(OrderImageInfo value, Parcel dest, int flags) {
    d.x.a(value.getResult(), dest, flags);
    PaperParcelOrderImageInfo.dataBeanAdapter.a(value.getPd(), dest, flags);
  }
}
