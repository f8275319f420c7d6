/*
 * Converts SearchResultTotalInfo to and from a Parcel as a status flag, a message string and a
 * nested SearchResultTotalInfoDataBean, in that order on both sides.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelSearchResultTotalInfo {
  /**
   * Shared by read and write, so the nested data has one encoding; the adapter handles the whole
   * bean rather than copying it field by field here.
   */
  static final TypeAdapter<SearchResultTotalInfoDataBean> DATA_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<SearchResultTotalInfo> CREATOR = new Parcelable.Creator<SearchResultTotalInfo>() {
    @Override
    public SearchResultTotalInfo createFromParcel(Parcel source) {
      // status is stored as an int: writeToParcel sends 1 for true and 0 for false, and here only
      // 1 decodes to true.
      boolean status = source.readInt() == 1;
      String message = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      SearchResultTotalInfoDataBean data = DATA_ADAPTER.readFromParcel(source);
      return new SearchResultTotalInfo(status, message, data);
    }

    @Override
    public SearchResultTotalInfo[] newArray(int size) {
      return new SearchResultTotalInfo[size];
    }
  };

  private PaperParcelSearchResultTotalInfo() {
  }

  static void writeToParcel(SearchResultTotalInfo value, Parcel dest, int flags) {
    dest.writeInt(value.getStatus() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    DATA_ADAPTER.writeToParcel(value.getData(), dest, flags);
  }
}
