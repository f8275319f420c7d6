package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Codec for OrderListInfo: the result string, then the nested data bean. writeToParcel and CREATOR
 * must agree on this order, as fields are read back by position only.
 */
final class PaperParcelOrderListInfo {

  static final a_2<OrderListInfoDataBean> dataBeanAdapter = new b<>(null);

  static final Parcelable.Creator<OrderListInfo> CREATOR
      = new Parcelable.Creator<OrderListInfo>() {
    @Override
    public OrderListInfo createFromParcel(Parcel source) {
      String result = d.x.a(source);
      OrderListInfoDataBean pd = PaperParcelOrderListInfo.dataBeanAdapter.a(source);
      return new OrderListInfo(result, pd);
    }

    @Override
    public OrderListInfo[] newArray(int size) {
      return new OrderListInfo[size];
    }
  };

  private PaperParcelOrderListInfo() {
  }

  static void writeToParcel(OrderListInfo value, Parcel dest, int flags) {
    d.x.a(value.getResult(), dest, flags);
    PaperParcelOrderListInfo.dataBeanAdapter.a(value.getPd(), dest, flags);
  }
}
