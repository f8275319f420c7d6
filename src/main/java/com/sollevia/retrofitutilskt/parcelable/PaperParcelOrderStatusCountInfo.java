package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelOrderStatusCountInfo {

  /**
   * Shared by read and writeToParcel so the nested bean is encoded and decoded the same way.
   */
  static final a_2<OrderStatusCountInfoDataBean> dataBeanAdapter = new b<OrderStatusCountInfoDataBean>(
      null);

  static final Parcelable.Creator<OrderStatusCountInfo> CREATOR = new Parcelable.Creator<OrderStatusCountInfo>() {
    @Override
    public OrderStatusCountInfo createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderStatusCountInfo[] newArray(int size) {
      return new OrderStatusCountInfo[size];
    }
  };

  private PaperParcelOrderStatusCountInfo() {
  }

  /**
   * result is read before pd here, matching writeToParcel. OrderPriceTemplateInfo uses the
   * opposite order, so the two read methods are not interchangeable.
   */
  static OrderStatusCountInfo read(Parcel parcel) {
    String result = d.x.a(parcel);
    OrderStatusCountInfoDataBean pd = dataBeanAdapter.a(parcel);
    OrderStatusCountInfo orderStatusCountInfo = new OrderStatusCountInfo(result, pd);
    return orderStatusCountInfo;
  }

  static void writeToParcel(OrderStatusCountInfo value, Parcel parcel, int parcelFlags) {
    d.x.a(value.getResult(), parcel, parcelFlags);
    dataBeanAdapter.a(value.getPd(), parcel, parcelFlags);
  }
}
