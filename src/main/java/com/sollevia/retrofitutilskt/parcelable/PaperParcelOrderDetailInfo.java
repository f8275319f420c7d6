/*
 * Writes an OrderDetailInfo into a Parcel as a result string followed by a nested
 * OrderDetailInfoDataBean, and CREATOR reads both back in that order to rebuild it.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelOrderDetailInfo {
  private PaperParcelOrderDetailInfo() {
  }

  /**
   * Adapter for the nested pd value, built once and shared by both directions.
   */
  static final TypeAdapter<OrderDetailInfoDataBean> orderDetailInfoDataBeanAdapter =
      new ParcelableAdapter<>(null);

  static void writeToParcel(OrderDetailInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    // pd is written after result through the ParcelableAdapter. The reader must therefore take
    // result first and then hand the parcel to the same adapter.
    orderDetailInfoDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
  }

  static final Parcelable.Creator<OrderDetailInfo> CREATOR =
      new Parcelable.Creator<OrderDetailInfo>() {
    @Override
    public OrderDetailInfo createFromParcel(Parcel source) {
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      OrderDetailInfoDataBean pd = orderDetailInfoDataBeanAdapter.readFromParcel(source);
      return new OrderDetailInfo(
          result,
          pd
      );
    }

    @Override
    public OrderDetailInfo[] newArray(int size) {
      return new OrderDetailInfo[size];
    }
  };
}
