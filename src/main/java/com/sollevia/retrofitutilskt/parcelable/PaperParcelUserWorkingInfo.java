package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserWorkingInfo: result, then the nested data bean, read back in the
 * order written.
 */
final class PaperParcelUserWorkingInfo {
  static final a_2<UserWorkingInfoDataBean> dataBeanAdapter =
          new b<>(null);

  static final Parcelable.Creator<UserWorkingInfo> CREATOR
      = new Parcelable.Creator<UserWorkingInfo>() {
    @Override public UserWorkingInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserWorkingInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserWorkingInfo read(Parcel source) {

      String result = d.x.a(source);
      // This is the second read, matching the getPd() write that follows the result in
      // writeToParcel.
      UserWorkingInfoDataBean dataBean = PaperParcelUserWorkingInfo.dataBeanAdapter.a(source);

      return new UserWorkingInfo(
              result,
              dataBean
      );
    }

    public UserWorkingInfo[] createArray(int size) {
      return new UserWorkingInfo[size];
    }
  };

  private PaperParcelUserWorkingInfo() {
  }

  static void writeToParcel(UserWorkingInfo value, Parcel dest, int flags) {
    d.x.a(value.getResult(), dest, flags);

    PaperParcelUserWorkingInfo.dataBeanAdapter.a(value.getPd(), dest, flags);

  }
}
