package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Two ints come first, mSearchTotal then mSearchType, then one value via STRING_ADAPTER. Swapping the two
 * ints on one side would not fail; it would silently exchange their values.
 */
final class PaperParcelSearchJobListHead {
  static final Parcelable.Creator<SearchJobListHead> CREATOR = new Parcelable.Creator<SearchJobListHead>() {
    @Override
    public SearchJobListHead createFromParcel(Parcel source) {
      int mSearchTotal = source.readInt();
      int mSearchType = source.readInt();
      String mSearchLastDesc = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new SearchJobListHead(mSearchTotal, mSearchType, mSearchLastDesc);
    }

    @Override
    public SearchJobListHead[] newArray(int size) {
      return new SearchJobListHead[size];
    }
  };

  private PaperParcelSearchJobListHead() {
  }

  static void writeToParcel(SearchJobListHead value, Parcel dest, int flags) {
    dest.writeInt(value.getMSearchTotal());
    dest.writeInt(value.getMSearchType());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMSearchLastDesc(), dest, flags);
  }
}
