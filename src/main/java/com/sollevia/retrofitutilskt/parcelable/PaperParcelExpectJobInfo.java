/*
 * Parcels an ExpectJobInfo as the ExpectJob string followed by five ints, HopeJob1 through
 * HopeJob5, and parseParcel reads them back in that order into the constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelExpectJobInfo {

  static final Parcelable.Creator<ExpectJobInfo> CREATOR = new Parcelable.Creator<ExpectJobInfo>() {
    @Override
    public ExpectJobInfo createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public ExpectJobInfo[] newArray(int size) {
      return new ExpectJobInfo[size];
    }
  };

  private PaperParcelExpectJobInfo() {
  }

  static void writeToParcel(ExpectJobInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getExpectJob(), dest, flags);
    // The five HopeJob ints are primitives written back to back. parseParcel's five readInt calls
    // assign them to constructor positions two through six, so HopeJob1 must stay first.
    dest.writeInt(target.getHopeJob1());
    dest.writeInt(target.getHopeJob2());
    dest.writeInt(target.getHopeJob3());
    dest.writeInt(target.getHopeJob4());
    dest.writeInt(target.getHopeJob5());
  }

  static ExpectJobInfo parseParcel(Parcel source) {
    return new ExpectJobInfo(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt());
  }
}
