/*
 * Parcels a LatestMessage as a result string followed by a list of LatestMessageDataBean. The list
 * passes through dataBeanListAdapter, which applies the shared dataBeanAdapter to each element.
 * readFromParcel and writeToParcel handle the two slots in the same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

final class PaperParcelLatestMessage {
  static final Parcelable.Creator<LatestMessage> CREATOR =
      new Parcelable.Creator<LatestMessage>() {
        @Override
        public LatestMessage createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public LatestMessage[] newArray(int size) {
          return new LatestMessage[size];
        }
      };

  static final TypeAdapter<LatestMessageDataBean> dataBeanAdapter =
      new ParcelableAdapter<>(null);
  /**
   * Relies on dataBeanAdapter being initialised above it, which the text order of the static
   * fields ensures.
   */
  static final TypeAdapter<List<LatestMessageDataBean>> dataBeanListAdapter =
      new ListAdapter<>(dataBeanAdapter);

  private PaperParcelLatestMessage() {
  }

  /**
   * Reads result first and then the list, the order in which writeToParcel stores them.
   */
  static LatestMessage readFromParcel(Parcel parcel) {
    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    List<LatestMessageDataBean> pdList = dataBeanListAdapter.readFromParcel(parcel);
    return new LatestMessage(result, pdList);
  }

  /**
   * Writes result, then the list, as readFromParcel expects.
   */
  static void writeToParcel(LatestMessage value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    dataBeanListAdapter.writeToParcel(value.getPdList(), dest, flags);
  }
}
