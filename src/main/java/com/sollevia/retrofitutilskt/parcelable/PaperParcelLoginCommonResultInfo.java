/*
 * Serialises LoginCommonResultInfo into a Parcel as a flag followed by two strings. CREATOR reads
 * them back in the same order and passes them to the three-argument constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLoginCommonResultInfo {

  static final Parcelable.Creator<LoginCommonResultInfo> CREATOR =
      new Parcelable.Creator<LoginCommonResultInfo>() {
        @Override
        public LoginCommonResultInfo createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public LoginCommonResultInfo[] newArray(int size) {
          return arrayOf(size);
        }

        public LoginCommonResultInfo readFrom(Parcel in) {
          // The flag travels as an int: writeToParcel stores 1 for true and 0 for false, and only
          // 1 reads back as true, so a stored 2 would decode as false.
          boolean mStatus = in.readInt() == 1;
          String mMessage = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String mData = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          return new LoginCommonResultInfo(mStatus, mMessage, mData);
        }

        public LoginCommonResultInfo[] arrayOf(int size) {
          return new LoginCommonResultInfo[size];
        }
      };

  private PaperParcelLoginCommonResultInfo() {
  }

  static void writeToParcel(LoginCommonResultInfo value, Parcel dest, int flags) {
    // Mirrors the first read in readFrom; the flag must remain the first value on both sides.
    dest.writeInt(value.getStatus() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getData(), dest, flags);
  }
}
