/*
 * Parcels a LocationAroudPostmanInfo as a result string followed by one nested
 * LocationAroudPostmanInfoDataBean. The nested bean goes through the static dataBeanAdapter in
 * both directions. readFromParcel and writeToParcel must keep the two slots in the same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelLocationAroudPostmanInfo {
  static final Parcelable.Creator<LocationAroudPostmanInfo> CREATOR =
      new Parcelable.Creator<LocationAroudPostmanInfo>() {
        @Override
        public LocationAroudPostmanInfo createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public LocationAroudPostmanInfo[] newArray(int size) {
          return new LocationAroudPostmanInfo[size];
        }
      };

  /**
   * One adapter for the nested bean, shared by the read and write paths.
   */
  static final TypeAdapter<LocationAroudPostmanInfoDataBean> dataBeanAdapter =
      new ParcelableAdapter<>(null);

  private PaperParcelLocationAroudPostmanInfo() {
  }

  /**
   * Reads result before pd, the order writeToParcel uses.
   */
  static LocationAroudPostmanInfo readFromParcel(Parcel parcel) {
    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    LocationAroudPostmanInfoDataBean pd = dataBeanAdapter.readFromParcel(parcel);
    return new LocationAroudPostmanInfo(result, pd);
  }

  /**
   * Writes the string first and the nested bean second, mirroring readFromParcel.
   */
  static void writeToParcel(LocationAroudPostmanInfo value,
      Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
