/*
 * Parcels an OrderExceptionInfo as a result string followed by its nested
 * OrderExceptionInfoDataBean, which goes through exceptionInfoDataBeanAdapter in both directions.
 * createFromParcel reads back exactly what writeToParcel wrote, in the same order.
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
final class PaperParcelOrderExceptionInfo {
  // Shared by createFromParcel and writeToParcel for the value returned by getPd, so both sides
  // encode it the same way.
  static final TypeAdapter<OrderExceptionInfoDataBean> exceptionInfoDataBeanAdapter =
      new ParcelableAdapter<OrderExceptionInfoDataBean>(null);

  static final Parcelable.Creator<OrderExceptionInfo> CREATOR =
      new Parcelable.Creator<OrderExceptionInfo>() {
    @Override
    public OrderExceptionInfo createFromParcel(Parcel source) {
      String value0;
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      OrderExceptionInfoDataBean value1;
      value1 = exceptionInfoDataBeanAdapter.readFromParcel(source);
      return new OrderExceptionInfo(
          value0,
          value1);
    }

    @Override
    public OrderExceptionInfo[] newArray(int size) {
      return new OrderExceptionInfo[size];
    }
  };

  private PaperParcelOrderExceptionInfo() {
  }

  static void writeToParcel(OrderExceptionInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    exceptionInfoDataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
