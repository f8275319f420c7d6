/*
 * Moves a UserInfo through a Parcel as two entries: the result string, then the UserInfoDataBean
 * held by getPd, which dataBeanAdapter writes as a nested Parcelable. The CREATOR's read pulls
 * them back in that order and builds a new UserInfo, so the two sequences must change together.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserInfo {
  static final TypeAdapter<UserInfoDataBean> dataBeanAdapter =
          new ParcelableAdapter<>(null);

  static final Parcelable.Creator<UserInfo> CREATOR
      = new Parcelable.Creator<UserInfo>() {
    @Override public UserInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserInfo read(Parcel source) {
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      UserInfoDataBean dataBean = PaperParcelUserInfo.dataBeanAdapter.readFromParcel(source);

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
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);

    // getPd supplies the value that the read side passes to the constructor as dataBean. Swapping
    // this with the string write above would misalign both reads.
    PaperParcelUserInfo.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);

  }
}
