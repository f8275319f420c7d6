package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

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

  /**
   * areaId then areaName, matching the argument order in parseParcel. Keep both methods in step.
   */
  static void writeToParcel(County target, Parcel dest, int flags) {
    d.x.a(target.getAreaId(), dest, flags);
    d.x.a(target.getAreaName(), dest, flags);
  }

  static County parseParcel(Parcel source) {
    return new County(
        d.x.a(source),
        d.x.a(source));
  }
}
