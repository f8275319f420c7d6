package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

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
   * Shared and built once at class load. It is used for the nested pd bean on both read and write.
   */
  static final a_2<LocationAroudPostmanInfoDataBean> dataBeanAdapter =
      new b<>(null);

  private PaperParcelLocationAroudPostmanInfo() {
  }

  /**
   * The result string comes first, then the nested bean, in the order writeToParcel writes them.
   */
  static LocationAroudPostmanInfo readFromParcel(Parcel parcel) {
    String result = d.x.a(parcel);
    LocationAroudPostmanInfoDataBean pd = dataBeanAdapter.a(parcel);
    return new LocationAroudPostmanInfo(result, pd);
  }

  static void writeToParcel(LocationAroudPostmanInfo value,
      Parcel dest, int flags) {
    d.x.a(value.getResult(), dest, flags);
    dataBeanAdapter.a(value.getPd(), dest, flags);
  }
}
