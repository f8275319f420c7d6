/*
 * Converts OrderGoodsTypeMoneyInfo to and from an Android Parcel with a static CREATOR and a
 * writeToParcel method. writeToParcel writes result as a string and then pd through
 * dataBeanAdapter. createFromParcel reads the same two values back in that order and passes them
 * to the constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderGoodsTypeMoneyInfo {
  static final TypeAdapter<OrderGoodsTypeMoneyInfoDataBean> dataBeanAdapter = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<OrderGoodsTypeMoneyInfo> CREATOR
      = new Parcelable.Creator<OrderGoodsTypeMoneyInfo>() {
    @Override
    public OrderGoodsTypeMoneyInfo createFromParcel(Parcel source) {
      // A parcel holds no field names, so these reads must stay in exactly the order that
      // writeToParcel writes the values.
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      OrderGoodsTypeMoneyInfoDataBean pd = PaperParcelOrderGoodsTypeMoneyInfo.dataBeanAdapter.readFromParcel(source);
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
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    PaperParcelOrderGoodsTypeMoneyInfo.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
