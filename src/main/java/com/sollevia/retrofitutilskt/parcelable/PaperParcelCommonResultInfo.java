/*
 * Parcels a CommonResultInfo as its single result string, and the CREATOR rebuilds it through
 * parseParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCommonResultInfo {

  static final Parcelable.Creator<CommonResultInfo> CREATOR = new Parcelable.Creator<CommonResultInfo>() {
    @Override
    public CommonResultInfo createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CommonResultInfo[] newArray(int size) {
      return new CommonResultInfo[size];
    }
  };

  private PaperParcelCommonResultInfo() {
  }

  /**
   * A second field would need a write here and a read in parseParcel at the same position, or the
   * result would be misread.
   */
  static void writeToParcel(CommonResultInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
  }

  static CommonResultInfo parseParcel(Parcel source) {
    return new CommonResultInfo(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source));
  }
}
