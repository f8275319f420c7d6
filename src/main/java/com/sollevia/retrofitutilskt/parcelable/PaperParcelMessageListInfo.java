/*
 * Carries MessageListInfo through a Parcel as a string followed by a list of
 * MessageListInfoDataBean items. The list is handled by dataBeanListAdapter, which wraps
 * dataBeanAdapter so that each element is written and read as a nested Parcelable. writeToParcel
 * and CREATOR.readFrom must keep the string-then-list order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMessageListInfo {

  static final TypeAdapter<MessageListInfoDataBean> dataBeanAdapter =
      new ParcelableAdapter<>(null);

  /**
   * Declared after dataBeanAdapter because its initialiser reads that field, and static fields are
   * initialised in textual order. This adapter handles the list itself and hands every element to
   * dataBeanAdapter.
   */
  static final TypeAdapter<List<MessageListInfoDataBean>> dataBeanListAdapter =
      new ListAdapter<>(dataBeanAdapter);

  static final Parcelable.Creator<MessageListInfo> CREATOR =
      new Parcelable.Creator<MessageListInfo>() {
        @Override
        public MessageListInfo createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public MessageListInfo[] newArray(int size) {
          return arrayOf(size);
        }

        public MessageListInfo readFrom(Parcel in) {
          String mResult = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          List<MessageListInfoDataBean> mPdList = dataBeanListAdapter.readFromParcel(in);
          return new MessageListInfo(mResult, mPdList);
        }

        public MessageListInfo[] arrayOf(int size) {
          return new MessageListInfo[size];
        }
      };

  private PaperParcelMessageListInfo() {
  }

  static void writeToParcel(MessageListInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResult(), dest, flags);
    dataBeanListAdapter.writeToParcel(value.getPdList(), dest, flags);
  }
}
