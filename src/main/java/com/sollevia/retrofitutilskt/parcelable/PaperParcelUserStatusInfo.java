/*
 * Flattens a UserStatusInfo into a Parcel as its result string, followed by the
 * UserStatusInfoDataBean from getPd, nested through dataBeanAdapter. The CREATOR reads the string
 * first and the nested bean second, then rebuilds the outer object, so both methods share this
 * two-entry layout.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserStatusInfo {
  static final TypeAdapter<UserStatusInfoDataBean> dataBeanAdapter =
          new ParcelableAdapter<>(null);

  static final Parcelable.Creator<UserStatusInfo> CREATOR
      = new Parcelable.Creator<UserStatusInfo>() {
    @Override public UserStatusInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserStatusInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserStatusInfo read(Parcel source) {

      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The nested bean is read only after result has been consumed, because its data follows the
      // string in the parcel.
      UserStatusInfoDataBean dataBean = PaperParcelUserStatusInfo.dataBeanAdapter.readFromParcel(source);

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

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);

    PaperParcelUserStatusInfo.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);

  }
}
