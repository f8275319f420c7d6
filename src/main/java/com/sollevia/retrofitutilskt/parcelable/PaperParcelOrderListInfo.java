/*
 * Parcels OrderListInfo as a result string followed by pd, an OrderListInfoDataBean handled by
 * dataBeanAdapter. writeToParcel writes the two values, and CREATOR reads them back in the same
 * order to build a new OrderListInfo.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderListInfo {

  static final TypeAdapter<OrderListInfoDataBean> dataBeanAdapter = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<OrderListInfo> CREATOR
      = new Parcelable.Creator<OrderListInfo>() {
    @Override
    public OrderListInfo createFromParcel(Parcel source) {
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // pd must be read second, after result, because the parcel holds the values only in write
      // order.
      OrderListInfoDataBean pd = PaperParcelOrderListInfo.dataBeanAdapter.readFromParcel(source);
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
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    PaperParcelOrderListInfo.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
