/*
 * Flattens a UserWithdrawInfo into a Parcel as its result string, then the
 * UserWithdrawInfoDataBean from getPd, nested through dataBeanAdapter. The CREATOR reads result
 * and then the nested bean and passes both to the constructor. Reading and writing therefore share
 * one two-entry layout that must change together.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserWithdrawInfo {
  static final TypeAdapter<UserWithdrawInfoDataBean> dataBeanAdapter =
          new ParcelableAdapter<>(null);

  static final Parcelable.Creator<UserWithdrawInfo> CREATOR = new Parcelable.Creator<UserWithdrawInfo>() {
    @Override public UserWithdrawInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserWithdrawInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserWithdrawInfo read(Parcel source) {

      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read second, after result, to match the write order.
      UserWithdrawInfoDataBean dataBean = PaperParcelUserWithdrawInfo.dataBeanAdapter.readFromParcel(source);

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

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);

    // The adapter writes the nested bean's contents immediately after result.
    PaperParcelUserWithdrawInfo.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
