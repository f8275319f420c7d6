/*
 * Writes a VIPOrderUserInfo to a Parcel as a result string followed by its nested
 * VIPOrderUserInfoDataBean, and rebuilds it in the same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVIPOrderUserInfo {

  /**
   * Shared adapter, constructed with a null argument, that writes and reads the nested pd bean on
   * every call.
   */
  static final TypeAdapter<VIPOrderUserInfoDataBean> pdAdapter
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<VIPOrderUserInfo> CREATOR =
      new Parcelable.Creator<VIPOrderUserInfo>() {
        @SuppressWarnings("all")
        @Override
        public VIPOrderUserInfo createFromParcel(Parcel source) {
          String result = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Runs only after the result string has been consumed, so the adapter starts exactly
          // where writeToParcel began the nested bean.
          VIPOrderUserInfoDataBean pd = pdAdapter.readFromParcel(source);
          return new VIPOrderUserInfo(result, pd);
        }

        @SuppressWarnings("all")
        @Override
        public VIPOrderUserInfo[] newArray(int size) {
          return new VIPOrderUserInfo[size];
        }
      };

  private PaperParcelVIPOrderUserInfo() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VIPOrderUserInfo target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    pdAdapter.writeToParcel(target.getPd(), dest, flags);
  }
}
