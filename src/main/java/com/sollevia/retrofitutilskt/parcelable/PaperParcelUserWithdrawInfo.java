package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

/**
 * Parcel read and write for UserWithdrawInfo: result, then the nested data bean, in the same order
 * on both sides.
 */
final class PaperParcelUserWithdrawInfo {
  static final a_2<UserWithdrawInfoDataBean> dataBeanAdapter =
          new b<>(null);

  static final Parcelable.Creator<UserWithdrawInfo> CREATOR = new Parcelable.Creator<UserWithdrawInfo>() {
    @Override public UserWithdrawInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserWithdrawInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserWithdrawInfo read(Parcel source) {

      String result = d.x.a(source);
      // Must come after the result read, because writeToParcel writes getPd() second.
      UserWithdrawInfoDataBean dataBean = PaperParcelUserWithdrawInfo.dataBeanAdapter.a(source);

      return new UserWithdrawInfo(
              result,
              dataBean
      );
    }

    public UserWithdrawInfo[] createArray(int size) {
      return new UserWithdrawInfo[size];
    }
  };

  private PaperParcelUserWithdrawInfo() {
  }

  static void writeToParcel(UserWithdrawInfo value, Parcel dest, int flags) {

    d.x.a(value.getResult(), dest, flags);

    PaperParcelUserWithdrawInfo.dataBeanAdapter.a(value.getPd(), dest, flags);
  }
}
