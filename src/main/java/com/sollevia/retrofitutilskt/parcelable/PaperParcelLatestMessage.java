package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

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

  static final a_2<LatestMessageDataBean> dataBeanAdapter =
      new b<>(null);
  /**
   * Declared below dataBeanAdapter, which it wraps. Static fields initialize in text order.
   */
  static final a_2<List<LatestMessageDataBean>> dataBeanListAdapter =
      new a<>(dataBeanAdapter);

  private PaperParcelLatestMessage() {
  }

  /**
   * The result string comes first, then the list, matching writeToParcel.
   */
  static LatestMessage readFromParcel(Parcel parcel) {
    String result = d.x.a(parcel);
    List<LatestMessageDataBean> pdList = dataBeanListAdapter.a(parcel);
    return new LatestMessage(result, pdList);
  }

  static void writeToParcel(LatestMessage value, Parcel dest, int flags) {
    d.x.a(value.getResult(), dest, flags);
    dataBeanListAdapter.a(value.getPdList(), dest, flags);
  }
}
