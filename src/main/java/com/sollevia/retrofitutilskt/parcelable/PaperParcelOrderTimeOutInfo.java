/*
 * Parcels an OrderTimeOutInfo as a result String followed by a nested OrderTimeOutInfoDataBean,
 * reading them back in the same order into its constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderTimeOutInfo {

  /**
   * Adapter for the nested bean, built once with a null argument and shared by read and
   * writeToParcel.
   */
  static final TypeAdapter<OrderTimeOutInfoDataBean> dataBeanAdapter = new ParcelableAdapter<OrderTimeOutInfoDataBean>(null);

  static final Parcelable.Creator<OrderTimeOutInfo> CREATOR = new Parcelable.Creator<OrderTimeOutInfo>() {
    @Override
    public OrderTimeOutInfo createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderTimeOutInfo[] newArray(int size) {
      return new OrderTimeOutInfo[size];
    }
  };

  private PaperParcelOrderTimeOutInfo() {
  }

  static OrderTimeOutInfo read(Parcel parcel) {
    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // Read after result to match writeToParcel. The nested bean's own layout is set by its
    // adapter, not here.
    OrderTimeOutInfoDataBean pd = dataBeanAdapter.readFromParcel(parcel);
    OrderTimeOutInfo orderTimeOutInfo = new OrderTimeOutInfo(result, pd);
    return orderTimeOutInfo;
  }

  static void writeToParcel(OrderTimeOutInfo value, Parcel parcel, int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), parcel, parcelFlags);
    dataBeanAdapter.writeToParcel(value.getPd(), parcel, parcelFlags);
  }
}
