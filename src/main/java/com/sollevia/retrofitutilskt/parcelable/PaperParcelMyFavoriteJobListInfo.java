/*
 * Writes MyFavoriteJobListInfo to a Parcel as an int-encoded status, a message string and a nested
 * MyFavoriteJobListInfoDataBean. CREATOR reads the same three values back in order and calls the
 * constructor. The nested bean passes through dataBeanAdapter on both sides.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMyFavoriteJobListInfo {

  static final TypeAdapter<MyFavoriteJobListInfoDataBean> dataBeanAdapter =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<MyFavoriteJobListInfo> CREATOR =
      new Parcelable.Creator<MyFavoriteJobListInfo>() {
        @Override
        public MyFavoriteJobListInfo createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MyFavoriteJobListInfo[] newArray(int size) {
          return arrayOf(size);
        }

        public MyFavoriteJobListInfo readFrom(Parcel in) {
          // Status is stored as 1 for true and 0 for false, and only 1 decodes to true.
          boolean mStatus = in.readInt() == 1;
          String mMessage = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          MyFavoriteJobListInfoDataBean mData = dataBeanAdapter.readFromParcel(in);
          return new MyFavoriteJobListInfo(mStatus, mMessage, mData);
        }

        public MyFavoriteJobListInfo[] arrayOf(int size) {
          return new MyFavoriteJobListInfo[size];
        }
      };

  private PaperParcelMyFavoriteJobListInfo() {
  }

  static void writeToParcel(MyFavoriteJobListInfo value, Parcel dest, int flags) {
    dest.writeInt(value.getStatus() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    // The nested data bean is written last, matching its position in readFrom.
    dataBeanAdapter.writeToParcel(value.getData(), dest, flags);
  }
}
