/*
 * Parcels an OrderPriceTemplateInfo as a nested OrderPriceTemplateDataBean followed by a String,
 * and reads them back in that order into its constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelOrderPriceTemplateInfo {

  /**
   * Adapter for the nested bean, shared by read and writeToParcel. It is built once with a null
   * argument and reused for every call.
   */
  static final TypeAdapter<OrderPriceTemplateDataBean> dataBeanAdapter = new ParcelableAdapter<OrderPriceTemplateDataBean>(
      null);

  static final Parcelable.Creator<OrderPriceTemplateInfo> CREATOR = new Parcelable.Creator<OrderPriceTemplateInfo>() {
    @Override
    public OrderPriceTemplateInfo createFromParcel(Parcel source) {
      return read(source);
    }

    @Override
    public OrderPriceTemplateInfo[] newArray(int size) {
      return new OrderPriceTemplateInfo[size];
    }
  };

  private PaperParcelOrderPriceTemplateInfo() {
  }

  static OrderPriceTemplateInfo read(Parcel parcel) {
    // Here the nested bean comes first and result second, the reverse of the order in the status
    // and timeout wrappers. Each wrapper's read must therefore match its own writeToParcel, not a
    // common pattern.
    OrderPriceTemplateDataBean pd = dataBeanAdapter.readFromParcel(parcel);
    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    OrderPriceTemplateInfo orderPriceTemplateInfo = new OrderPriceTemplateInfo(pd, result);
    return orderPriceTemplateInfo;
  }

  static void writeToParcel(OrderPriceTemplateInfo value, Parcel parcel, int parcelFlags) {
    dataBeanAdapter.writeToParcel(value.getPd(), parcel, parcelFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), parcel, parcelFlags);
  }
}
