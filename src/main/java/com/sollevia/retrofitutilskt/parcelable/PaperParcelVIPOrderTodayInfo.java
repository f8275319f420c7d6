/*
 * Writes a VIPOrderTodayInfo to a Parcel as a result string followed by its nested
 * VIPOrderTodayInfoDataBean, and rebuilds it in the same two steps. The nested bean goes through a
 * shared ParcelableAdapter, so its data follows the result string in the stream.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVIPOrderTodayInfo {

  /**
   * One adapter instance, built with a null argument, is shared by both directions and all calls.
   */
  static final TypeAdapter<VIPOrderTodayInfoDataBean> pdAdapter
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<VIPOrderTodayInfo> CREATOR =
      new Parcelable.Creator<VIPOrderTodayInfo>() {
        @SuppressWarnings("all")
        @Override
        public VIPOrderTodayInfo createFromParcel(Parcel source) {
          String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          VIPOrderTodayInfoDataBean pd = pdAdapter.readFromParcel(source);
          return new VIPOrderTodayInfo(result, pd);
        }

        @SuppressWarnings("all")
        @Override
        public VIPOrderTodayInfo[] newArray(int size) {
          return new VIPOrderTodayInfo[size];
        }
      };

  private PaperParcelVIPOrderTodayInfo() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VIPOrderTodayInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    pdAdapter.writeToParcel(target.getPd(), dest, flags);
  }
}
