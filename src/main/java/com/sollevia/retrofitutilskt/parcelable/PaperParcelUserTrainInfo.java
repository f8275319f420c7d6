/*
 * Writes a UserTrainInfo to a Parcel as the result string, followed by the UserTrainInfoDataBean
 * from getPd, nested through dataBeanAdapter. The CREATOR reads the two back in that order and
 * builds a new UserTrainInfo, so any change to the order on one side must be made on the other.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserTrainInfo {
  static final TypeAdapter<UserTrainInfoDataBean> dataBeanAdapter =
          new ParcelableAdapter<>(null);

  static final Parcelable.Creator<UserTrainInfo> CREATOR = new Parcelable.Creator<UserTrainInfo>() {
    @Override public UserTrainInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserTrainInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserTrainInfo read(Parcel source) {

      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Follows result in the stream, as written by writeToParcel.
      UserTrainInfoDataBean dataBean = PaperParcelUserTrainInfo.dataBeanAdapter.readFromParcel(source);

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

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);

    // Kept second to match the read in the CREATOR.
    PaperParcelUserTrainInfo.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
