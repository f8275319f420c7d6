/*
 * Writes a CommonHeadViewInfo's title and then its description to a Parcel as two strings, and
 * parseParcel reads them back in that order into the constructor; the CREATOR routes unparcelling
 * through parseParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCommonHeadViewInfo {

  static final Parcelable.Creator<CommonHeadViewInfo> CREATOR = new Parcelable.Creator<CommonHeadViewInfo>() {
    @Override
    public CommonHeadViewInfo createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CommonHeadViewInfo[] newArray(int size) {
      return new CommonHeadViewInfo[size];
    }
  };

  private PaperParcelCommonHeadViewInfo() {
  }

  static void writeToParcel(CommonHeadViewInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDesc(), dest, flags);
  }

  static CommonHeadViewInfo parseParcel(Parcel source) {
    // The title is read first because it was written first. Swapping the two reads would silently
    // exchange title and description, since both are strings.
    return new CommonHeadViewInfo(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        StaticAdapters.STRING_ADAPTER.readFromParcel(source));
  }
}
