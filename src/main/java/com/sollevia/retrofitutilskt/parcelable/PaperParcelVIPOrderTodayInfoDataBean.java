/*
 * Writes a VIPOrderTodayInfoDataBean to a Parcel as three strings followed by one int, and
 * rebuilds it by reading them back in the same order. The count goes through the Parcel's own int
 * methods rather than an adapter.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelVIPOrderTodayInfoDataBean {

  static final Parcelable.Creator<VIPOrderTodayInfoDataBean> CREATOR =
      new Parcelable.Creator<VIPOrderTodayInfoDataBean>() {
        @SuppressWarnings("all")
        @Override
        public VIPOrderTodayInfoDataBean createFromParcel(Parcel source) {
          String SEND_USER = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String STARTTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String ENDTIME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Read as a raw int after the three strings. If this moved before a string read, part of
          // a string would be taken as the count and every value after it would be misread.
          int count = source.readInt();
          return new VIPOrderTodayInfoDataBean(SEND_USER, STARTTIME, ENDTIME, count);
        }

        @SuppressWarnings("all")
        @Override
        public VIPOrderTodayInfoDataBean[] newArray(int size) {
          return new VIPOrderTodayInfoDataBean[size];
        }
      };

  private PaperParcelVIPOrderTodayInfoDataBean() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VIPOrderTodayInfoDataBean target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSEND_USER(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTARTTIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getENDTIME(), dest, flags);
    dest.writeInt(target.getCount());
  }
}
