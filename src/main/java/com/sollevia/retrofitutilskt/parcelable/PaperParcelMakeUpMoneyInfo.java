/*
 * Writes MakeUpMoneyInfo as one string and then one int-encoded flag. CREATOR reads the same two
 * values back in that order to rebuild the object.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelMakeUpMoneyInfo {

  static final Parcelable.Creator<MakeUpMoneyInfo> CREATOR =
      new Parcelable.Creator<MakeUpMoneyInfo>() {
        @Override
        public MakeUpMoneyInfo createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MakeUpMoneyInfo[] newArray(int size) {
          return arrayOf(size);
        }

        public MakeUpMoneyInfo readFrom(Parcel in) {
          String mMoneyValue = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // True was stored as 1 and false as 0, and comparing with 1 turns them back; for
          // example, a written 1 yields enable = true. The read must follow the string read, as in
          // writeToParcel.
          boolean mEnable = in.readInt() == 1;
          return new MakeUpMoneyInfo(mMoneyValue, mEnable);
        }

        public MakeUpMoneyInfo[] arrayOf(int size) {
          return new MakeUpMoneyInfo[size];
        }
      };

  private PaperParcelMakeUpMoneyInfo() {
  }

  static void writeToParcel(MakeUpMoneyInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMMoneyValue(), dest, flags);
    dest.writeInt(value.isEnable() ? 1 : 0);
  }
}
