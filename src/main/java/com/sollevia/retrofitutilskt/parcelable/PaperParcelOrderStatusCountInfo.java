/*
 * Parcels an OrderStatusCountInfo as a result String followed by a nested
 * OrderStatusCountInfoDataBean, and reads them back in that order into its constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderStatusCountInfo {

  /**
   * Adapter for the nested bean, created once with a null argument and shared by read and
   * writeToParcel.
   */
  static final TypeAdapter<OrderStatusCountInfoDataBean> dataBeanAdapter = new ParcelableAdapter<OrderStatusCountInfoDataBean>(
      null);

  static final Parcelable.Creator<OrderStatusCountInfo> CREATOR = new Parcelable.Creator<OrderStatusCountInfo>() {
    @Override
    public OrderStatusCountInfo createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderStatusCountInfo[] newArray(int size) {
      return new OrderStatusCountInfo[size];
    }
  };

  private PaperParcelOrderStatusCountInfo() {
  }

  static OrderStatusCountInfo read(Parcel parcel) {
    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // The bean is read after result, mirroring writeToParcel. This is the reverse of
    // OrderPriceTemplateInfo's order, so the two layouts are not interchangeable.
    OrderStatusCountInfoDataBean pd = dataBeanAdapter.readFromParcel(parcel);
    OrderStatusCountInfo orderStatusCountInfo = new OrderStatusCountInfo(result, pd);
    return orderStatusCountInfo;
  }

  static void writeToParcel(OrderStatusCountInfo value, Parcel parcel, int parcelFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), parcel, parcelFlags);
    dataBeanAdapter.writeToParcel(value.getPd(), parcel, parcelFlags);
  }
}
