package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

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
   * Built once at class load and shared by every read and write of the nested data bean.
   */
  static final a_2<JournalListInfoDataBean> dataBeanAdapter =
      new b<>(null);

  private PaperParcelJournalListInfo() {
  }

  /**
   * Two slots: the result string first, then the nested bean. writeToParcel keeps the same order.
   */
  static JournalListInfo readFromParcel(Parcel parcel) {
    String result = d.x.a(parcel);
    JournalListInfoDataBean pd = dataBeanAdapter.a(parcel);
    return new JournalListInfo(result, pd);
  }

  static void writeToParcel(JournalListInfo value, Parcel dest, int flags) {
    d.x.a(value.getResult(), dest, flags);
    dataBeanAdapter.a(value.getPd(), dest, flags);
  }
}
