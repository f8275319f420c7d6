/*
 * Serializes a UserWorkingInfo as the result string, followed by the UserWorkingInfoDataBean
 * returned by getPd, nested through dataBeanAdapter. The CREATOR reverses this by reading the
 * string, then the nested bean, and building a new UserWorkingInfo. The two methods agree only
 * through this shared order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelUserWorkingInfo {
  static final TypeAdapter<UserWorkingInfoDataBean> dataBeanAdapter =
          new ParcelableAdapter<>(null);

  static final Parcelable.Creator<UserWorkingInfo> CREATOR
      = new Parcelable.Creator<UserWorkingInfo>() {
    @Override public UserWorkingInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserWorkingInfo[] newArray(int size) {
      return createArray(size);
    }

    public UserWorkingInfo read(Parcel source) {

      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read after result, because writeToParcel places the bean second.
      UserWorkingInfoDataBean dataBean = PaperParcelUserWorkingInfo.dataBeanAdapter.readFromParcel(source);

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

  /**
   * Passes flags unchanged to both adapter calls, and result must be written before the bean.
   */
  static void writeToParcel(UserWorkingInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);

    PaperParcelUserWorkingInfo.dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);

  }
}
