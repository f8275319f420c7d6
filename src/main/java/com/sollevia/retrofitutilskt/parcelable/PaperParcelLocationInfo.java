/*
 * Converts LocationInfo to and from an Android Parcel. writeToParcel appends five strings and then
 * one int in a fixed order. CREATOR's readFrom reads them back in that same order and rebuilds the
 * object through its six-argument constructor. A Parcel carries no field names, so the two
 * sequences must stay aligned; swapping or inserting a field on one side alone shifts every later
 * read.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLocationInfo {

  static final Parcelable.Creator<LocationInfo> CREATOR =
      new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public LocationInfo[] newArray(int size) {
          return arrayOf(size);
        }

        public LocationInfo readFrom(Parcel in) {
          String mLatitude = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mLongitude = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mAdCode = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mCity = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The int comes last on both sides; reading it any earlier would consume bytes that
          // belong to one of the strings.
          int mIndex = in.readInt();
          return new LocationInfo(mLatitude, mLongitude, mAdCode, mCity, mAddress, mIndex);
        }

        public LocationInfo[] arrayOf(int size) {
          return new LocationInfo[size];
        }
      };

  private PaperParcelLocationInfo() {
  }

  static void writeToParcel(LocationInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLatitude(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLongitude(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAdCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    dest.writeInt(value.getIndex());
  }
}
