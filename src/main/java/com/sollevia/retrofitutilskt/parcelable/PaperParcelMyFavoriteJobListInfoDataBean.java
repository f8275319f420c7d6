/*
 * Parcels MyFavoriteJobListInfoDataBean as a list of result entries, a date string and an int
 * count, in that order. resultListAdapter builds on resultAdapter, so each entry is stored as a
 * nested Parcelable. CREATOR.readFrom consumes the three values in the order writeToParcel
 * produced them.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMyFavoriteJobListInfoDataBean {

  static final TypeAdapter<MyFavoriteJobListInfoDataBeanResult> resultAdapter =
      new ParcelableAdapter<>(null);

  /**
   * Declared after resultAdapter because its initialiser reads that field, and static fields are
   * initialised top to bottom.
   */
  static final TypeAdapter<List<MyFavoriteJobListInfoDataBeanResult>> resultListAdapter =
      new ListAdapter<>(resultAdapter);

  static final Parcelable.Creator<MyFavoriteJobListInfoDataBean> CREATOR =
      new Parcelable.Creator<MyFavoriteJobListInfoDataBean>() {
        @Override
        public MyFavoriteJobListInfoDataBean createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MyFavoriteJobListInfoDataBean[] newArray(int size) {
          return arrayOf(size);
        }

        public MyFavoriteJobListInfoDataBean readFrom(Parcel in) {
          List<MyFavoriteJobListInfoDataBeanResult> mResult = resultListAdapter.readFromParcel(in);
          String mNewestDate = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The count is read from the parcel exactly as it was written, independently of the list
          // read above; nothing here checks that it equals the list's size.
          int mCount = in.readInt();
          return new MyFavoriteJobListInfoDataBean(mResult, mNewestDate, mCount);
        }

        public MyFavoriteJobListInfoDataBean[] arrayOf(int size) {
          return new MyFavoriteJobListInfoDataBean[size];
        }
      };

  private PaperParcelMyFavoriteJobListInfoDataBean() {
  }

  static void writeToParcel(MyFavoriteJobListInfoDataBean value, Parcel dest, int flags) {
    resultListAdapter.writeToParcel(value.getResult(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNewestDate(), dest, flags);
    dest.writeInt(value.getCount());
  }
}
