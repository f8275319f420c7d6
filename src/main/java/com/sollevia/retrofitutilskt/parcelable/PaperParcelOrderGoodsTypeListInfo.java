/*
 * Parcels an OrderGoodsTypeListInfo as a result string followed by its nested
 * OrderGoodsTypeListInfoDataBean. dataBeanAdapter carries the nested object in both directions,
 * and the read order in createFromParcel mirrors writeToParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings({
    "ConstantConditions",
    "unused"
})
final class PaperParcelOrderGoodsTypeListInfo {
  // Shared by both directions for the value from getPd, which becomes value1 on read.
  static final TypeAdapter<OrderGoodsTypeListInfoDataBean> dataBeanAdapter =
      new ParcelableAdapter<OrderGoodsTypeListInfoDataBean>(null);

  static final Parcelable.Creator<OrderGoodsTypeListInfo> CREATOR =
      new Parcelable.Creator<OrderGoodsTypeListInfo>() {
    @Override
    public OrderGoodsTypeListInfo createFromParcel(Parcel source) {
      String value0;
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      OrderGoodsTypeListInfoDataBean value1;
      value1 = dataBeanAdapter.readFromParcel(source);
      return new OrderGoodsTypeListInfo(
          value0,
          value1);
    }

    @Override
    public OrderGoodsTypeListInfo[] newArray(int size) {
      return new OrderGoodsTypeListInfo[size];
    }
  };

  private PaperParcelOrderGoodsTypeListInfo() {
  }

  // The result string must precede the data bean, because createFromParcel reads them in that
  // order.
  static void writeToParcel(OrderGoodsTypeListInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
