/*
 * Parcels OrderImageInfo as a result string followed by pd, an OrderImageInfoDataBean handled by
 * dataBeanAdapter. writeToParcel writes the two values, and CREATOR reads them back in the same
 * order to build a new OrderImageInfo.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderImageInfo {
  static final TypeAdapter<OrderImageInfoDataBean> dataBeanAdapter = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<OrderImageInfo> CREATOR
      = new Parcelable.Creator<OrderImageInfo>() {
    @Override
    public OrderImageInfo createFromParcel(Parcel source) {
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      OrderImageInfoDataBean pd = PaperParcelOrderImageInfo.dataBeanAdapter.readFromParcel(source);
      return new OrderImageInfo(result, pd);
    }

    @Override
    public OrderImageInfo[] newArray(int size) {
      return new OrderImageInfo[size];
    }
  };

  private PaperParcelOrderImageInfo() {
  }

  static void writeToParcel(OrderImageInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    // result is written before pd, and the reads in createFromParcel depend on exactly this order.
    PaperParcelOrderImageInfo.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
