package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelOrderStatusInfo {

  /**
   * Static and shared, so read and writeToParcel use one adapter for the nested bean.
   */
  static final a_2<OrderStatusInfoDataBean> dataBeanAdapter = new b<OrderStatusInfoDataBean>(null);

  static final Parcelable.Creator<OrderStatusInfo> CREATOR = new Parcelable.Creator<OrderStatusInfo>() {
    @Override
    public OrderStatusInfo createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderStatusInfo[] newArray(int size) {
      return new OrderStatusInfo[size];
    }
  };

  private PaperParcelOrderStatusInfo() {
  }

  /**
   * result comes first, then pd, as writeToParcel writes them; reversing one side misreads both
   * fields.
   */
  static OrderStatusInfo read(Parcel parcel) {
    String result = d.x.a(parcel);
    OrderStatusInfoDataBean pd = dataBeanAdapter.a(parcel);
    OrderStatusInfo orderStatusInfo = new OrderStatusInfo(result, pd);
    return orderStatusInfo;
  }

  static void writeToParcel(OrderStatusInfo value, Parcel parcel, int parcelFlags) {
    d.x.a(value.getResult(), parcel, parcelFlags);
    dataBeanAdapter.a(value.getPd(), parcel, parcelFlags);
  }
}
