package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

/**
 * Parcels result and then CurrentTime. Both use the same call, so swapping them on one side would
 * exchange the two values without any error.
 */
final class PaperParcelServerTimeInfo {
  static final Parcelable.Creator<ServerTimeInfo> CREATOR = new Parcelable.Creator<ServerTimeInfo>() {
    @Override
    public ServerTimeInfo createFromParcel(Parcel source) {
      String result = d.x.a(source);
      String CurrentTime = d.x.a(source);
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
    d.x.a(value.getResult(), dest, flags);
    d.x.a(value.getCurrentTime(), dest, flags);
  }
}
