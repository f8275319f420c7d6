package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserInfo: a result value, then the nested data bean, in that order on
 * both sides.
 */
final class PaperParcelUserInfo {
  static final a_2<UserInfoDataBean> dataBeanAdapter =
          new b<>(null);

  static final Parcelable.Creator<UserInfo> CREATOR
      = new Parcelable.Creator<UserInfo>() {
    @Override public UserInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserInfo read(Parcel source) {
      String result = d.x.a(source);
      UserInfoDataBean dataBean = PaperParcelUserInfo.dataBeanAdapter.a(source);

      return new UserInfo(
              result,
              dataBean
      );
    }

    public UserInfo[] createArray(int size) {
      return new UserInfo[size];
    }
  };

  private PaperParcelUserInfo() {
  }

  static void writeToParcel(UserInfo value, Parcel dest, int flags) {
    d.x.a(value.getResult(), dest, flags);

    // Written after the result so that read takes it back from the same position.
    PaperParcelUserInfo.dataBeanAdapter.a(value.getPd(), dest, flags);

  }
}
