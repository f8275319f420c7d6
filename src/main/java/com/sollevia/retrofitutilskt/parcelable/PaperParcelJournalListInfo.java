/*
 * Parcels a JournalListInfo as a result string followed by one nested JournalListInfoDataBean,
 * which is written through dataBeanAdapter. readFromParcel and writeToParcel walk these two slots
 * in the same order, and CREATOR delegates reads.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelJournalListInfo {
  static final Parcelable.Creator<JournalListInfo> CREATOR =
      new Parcelable.Creator<JournalListInfo>() {
        @Override
        public JournalListInfo createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public JournalListInfo[] newArray(int size) {
          return new JournalListInfo[size];
        }
      };

  /**
   * One shared adapter for the nested bean, used by both the read and write paths.
   */
  static final TypeAdapter<JournalListInfoDataBean> dataBeanAdapter =
      new ParcelableAdapter<>(null);

  private PaperParcelJournalListInfo() {
  }

  static JournalListInfo readFromParcel(Parcel parcel) {
    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    JournalListInfoDataBean pd = dataBeanAdapter.readFromParcel(parcel);
    return new JournalListInfo(result, pd);
  }

  /**
   * Writes result before pd, the order in which readFromParcel reads them.
   */
  static void writeToParcel(JournalListInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    dataBeanAdapter.writeToParcel(value.getPd(), dest, flags);
  }
}
