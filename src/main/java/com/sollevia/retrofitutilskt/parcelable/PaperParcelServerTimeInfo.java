/*
 * Converts ServerTimeInfo to and from a Parcel as two strings, result then CurrentTime, both
 * through STRING_ADAPTER. The read order in createFromParcel must match the write order in
 * writeToParcel, since a swap would exchange the two values without any error.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelServerTimeInfo {
  static final Parcelable.Creator<ServerTimeInfo> CREATOR = new Parcelable.Creator<ServerTimeInfo>() {
    @Override
    public ServerTimeInfo createFromParcel(Parcel source) {
      String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String CurrentTime = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new ServerTimeInfo(result, CurrentTime);
    }

    @Override
    public ServerTimeInfo[] newArray(int size) {
      return new ServerTimeInfo[size];
    }
  };

  private PaperParcelServerTimeInfo() {
  }

  static void writeToParcel(ServerTimeInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrentTime(), dest, flags);
  }
}
