/*
 * Writes a VIPOrderUserInfoDataBean to a Parcel as a string, a list of strings and another string,
 * then rebuilds it in that order. The list goes through a ListAdapter that wraps the same string
 * adapter used for the single fields.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVIPOrderUserInfoDataBean {

  /**
   * Handles List<String> by passing each element to STRING_ADAPTER; one instance is shared by both
   * directions.
   */
  static final TypeAdapter<List<String>> stateAdapter
      = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<VIPOrderUserInfoDataBean> CREATOR =
      new Parcelable.Creator<VIPOrderUserInfoDataBean>() {
        @SuppressWarnings("all")
        @Override
        public VIPOrderUserInfoDataBean createFromParcel(Parcel source) {
          String MEMBER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // STATE sits between MEMBER_ID and HAVE in the stream, so HAVE can only be read
          // correctly after the whole list has been consumed.
          List<String> STATE = stateAdapter.readFromParcel(source);
          String HAVE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new VIPOrderUserInfoDataBean(MEMBER_ID, STATE, HAVE);
        }

        @SuppressWarnings("all")
        @Override
        public VIPOrderUserInfoDataBean[] newArray(int size) {
          return new VIPOrderUserInfoDataBean[size];
        }
      };

  private PaperParcelVIPOrderUserInfoDataBean() {
  }

  @SuppressWarnings("all")
  static void writeToParcel(VIPOrderUserInfoDataBean target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMEMBER_ID(), dest, flags);
    stateAdapter.writeToParcel(target.getSTATE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHAVE(), dest, flags);
  }
}
