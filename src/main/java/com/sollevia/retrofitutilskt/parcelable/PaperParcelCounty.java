/*
 * Writes a County as its AreaId string and then its AreaName string, and the CREATOR rebuilds it
 * by reading them back in that order through parseParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCounty {

  static final Parcelable.Creator<County> CREATOR = new Parcelable.Creator<County>() {
    @Override
    public County createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public County[] newArray(int size) {
      return new County[size];
    }
  };

  private PaperParcelCounty() {
  }

  static void writeToParcel(County target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAreaId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAreaName(), dest, flags);
  }

  static County parseParcel(Parcel source) {
    // Both values are strings, so a swapped read would not fail; it would silently exchange the id
    // and the name.
    return new County(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source));
  }
}
