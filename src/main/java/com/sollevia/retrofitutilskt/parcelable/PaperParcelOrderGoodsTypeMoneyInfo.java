package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Codec for OrderGoodsTypeMoneyInfo: the result string first, then the nested data bean. CREATOR
 * must read in the order writeToParcel writes, since a Parcel is read back by position only.
 */
final class PaperParcelOrderGoodsTypeMoneyInfo {
  static final a_2<OrderGoodsTypeMoneyInfoDataBean> dataBeanAdapter = new b<>(null);

  static final Parcelable.Creator<OrderGoodsTypeMoneyInfo> CREATOR
      = new Parcelable.Creator<OrderGoodsTypeMoneyInfo>() {
    @Override
    public OrderGoodsTypeMoneyInfo createFromParcel(Parcel source) {
      String result = d.x.a(source);
      OrderGoodsTypeMoneyInfoDataBean pd = PaperParcelOrderGoodsTypeMoneyInfo.dataBeanAdapter.a(source);
      return new OrderGoodsTypeMoneyInfo(result, pd);
    }

    @Override
    public OrderGoodsTypeMoneyInfo[] newArray(int size) {
      return new OrderGoodsTypeMoneyInfo[size];
    }
  };

  private PaperParcelOrderGoodsTypeMoneyInfo() {
  }

  static void writeToParcel(OrderGoodsTypeMoneyInfo value, Parcel dest, int flags) {
    d.x.a(value.getResult(), dest, flags);
    PaperParcelOrderGoodsTypeMoneyInfo.dataBeanAdapter.a(value.getPd(), dest, flags);
  }
}
