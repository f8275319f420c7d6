/*
 * Parcels an OrderStatusInfo as a result String followed by a nested OrderStatusInfoDataBean,
 * reading them back in the same order into its constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderStatusInfo {

  /**
   * Adapter for the nested bean, built once with a null argument and used by both read and
   * writeToParcel.
   */
  static final TypeAdapter<OrderStatusInfoDataBean> dataBeanAdapter = new ParcelableAdapter<OrderStatusInfoDataBean>(null);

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

  static OrderStatusInfo read(Parcel parcel) {
    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // Read second, matching its place after result in writeToParcel.
    OrderStatusInfoDataBean pd = dataBeanAdapter.readFromParcel(parcel);
    OrderStatusInfo orderStatusInfo = new OrderStatusInfo(result, pd);
    return orderStatusInfo;
  }

  static void writeToParcel(OrderStatusInfo value, Parcel parcel, int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), parcel, parcelFlags);
    dataBeanAdapter.writeToParcel(value.getPd(), parcel, parcelFlags);
  }
}
