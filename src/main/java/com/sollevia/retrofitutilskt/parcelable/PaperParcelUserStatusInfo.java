package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserStatusInfo: result first, then the nested data bean through
 * dataBeanAdapter, on both sides.
 */
final class PaperParcelUserStatusInfo {
  static final a_2<UserStatusInfoDataBean> dataBeanAdapter =
          new b<>(null);

  static final Parcelable.Creator<UserStatusInfo> CREATOR
      = new Parcelable.Creator<UserStatusInfo>() {
    @Override public UserStatusInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserStatusInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserStatusInfo read(Parcel source) {

      String result = d.x.a(source);
      // Read second because writeToParcel writes getPd() right after the result.
      UserStatusInfoDataBean dataBean = PaperParcelUserStatusInfo.dataBeanAdapter.a(source);

      return new UserStatusInfo(
              result,
              dataBean
      );
    }

    public UserStatusInfo[] createArray(int size) {
      return new UserStatusInfo[size];
    }
  };

  private PaperParcelUserStatusInfo() {
  }

  static void writeToParcel(UserStatusInfo value, Parcel dest, int flags) {

    d.x.a(value.getResult(), dest, flags);

    PaperParcelUserStatusInfo.dataBeanAdapter.a(value.getPd(), dest, flags);

  }
}
