package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserTrainInfo: result, then the nested data bean, in that fixed order.
 */
final class PaperParcelUserTrainInfo {
  static final a_2<UserTrainInfoDataBean> dataBeanAdapter =
          new b<>(null);

  static final Parcelable.Creator<UserTrainInfo> CREATOR = new Parcelable.Creator<UserTrainInfo>() {
    @Override public UserTrainInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTrainInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserTrainInfo read(Parcel source) {

      String result = d.x.a(source);
      // Read second to match writeToParcel, which writes getPd() after the result.
      UserTrainInfoDataBean dataBean = PaperParcelUserTrainInfo.dataBeanAdapter.a(source);

      return new UserTrainInfo(
              result,
              dataBean
      );
    }

    public UserTrainInfo[] createArray(int size) {
      return new UserTrainInfo[size];
    }
  };

  private PaperParcelUserTrainInfo() {
  }

  static void writeToParcel(UserTrainInfo value, Parcel dest, int flags) {

    d.x.a(value.getResult(), dest, flags);

    PaperParcelUserTrainInfo.dataBeanAdapter.a(value.getPd(), dest, flags);
  }
}
