/*
 * Moves an OrderDetailPostmanInfo through a Parcel as eight values: three strings, a long, two
 * strings and two longs. writeToParcel emits them from the getters, and CREATOR reads them back in
 * the same order into the constructor, so both sequences must change together.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings({
    "ConstantConditions",
    "unused"
})
final class PaperParcelOrderDetailPostmanInfo {
  static final Parcelable.Creator<OrderDetailPostmanInfo> CREATOR =
      new Parcelable.Creator<OrderDetailPostmanInfo>() {
    @Override
    public OrderDetailPostmanInfo createFromParcel(Parcel source) {
      String value0;
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value1;
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value2;
      value2 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      // Longs use the raw Parcel call instead of an adapter, matching dest.writeLong for
      // getNOW_TIME. A primitive long has no null case.
      long value3;
      value3 = source.readLong();
      String value4;
      value4 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      String value5;
      value5 = StaticAdapters.STRING_ADAPTER.readFromParcel((Parcel) source);
      long value6;
      value6 = source.readLong();
      long value7;
      value7 = source.readLong();
      return new OrderDetailPostmanInfo(
          value0,
          value1,
          value2,
          value3,
          value4,
          value5,
          value6,
          value7);
    }

    @Override
    public OrderDetailPostmanInfo[] newArray(int size) {
      return new OrderDetailPostmanInfo[size];
    }
  };

  private PaperParcelOrderDetailPostmanInfo() {
  }

  // Mirrors createFromParcel: strings go at positions 0, 1, 2, 4 and 5, and longs at 3, 6 and 7.
  static void writeToParcel(OrderDetailPostmanInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTAKE_PHONE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREALNAME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIMG_HEAD(), dest, flags);
    dest.writeLong(value.getNOW_TIME());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWAIT_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPAY_WAIT(), dest, flags);
    dest.writeLong(value.getPICK_OVERTIME());
    dest.writeLong(value.getHANDLE_TIME());
  }
}
