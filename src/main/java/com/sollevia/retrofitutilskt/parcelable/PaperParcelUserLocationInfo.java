/*
 * Writes a UserLocationInfo to a Parcel as four strings, POINT_X, POINT_Y, DISTRICT and
 * CREATE_TIME, and the CREATOR rebuilds the object by reading the same four in the same order.
 * Parcel data is positional, so the read sequence, the write sequence and the constructor's
 * argument order must all agree.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUserLocationInfo {

  static final Parcelable.Creator<UserLocationInfo> CREATOR
      = new Parcelable.Creator<UserLocationInfo>() {
    @Override public UserLocationInfo createFromParcel(Parcel in) {
      return read(in);
    }

    @Override public UserLocationInfo[] newArray(int size) {
      return createArray(size);
    }

    // POINT_X and POINT_Y stay strings throughout the round trip, since no numeric parsing happens
    // here.
    public UserLocationInfo read(Parcel source) {

      String POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      return new UserLocationInfo(
              POINT_X,
              POINT_Y,
              DISTRICT,
              CREATE_TIME
      );
    }

    public UserLocationInfo[] createArray(int size) {
      return new UserLocationInfo[size];
    }
  };

  private PaperParcelUserLocationInfo() {
  }

  /**
   * Mirrors read. Swapping only the POINT_X and POINT_Y writes would swap the two coordinates on
   * the receiving side.
   */
  static void writeToParcel(UserLocationInfo value, Parcel dest, int flags) {

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_TIME(), dest, flags);
  }
}
