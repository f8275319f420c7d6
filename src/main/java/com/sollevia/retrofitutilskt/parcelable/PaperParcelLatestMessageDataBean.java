/*
 * Parcels a LatestMessageDataBean as eight strings. Because every slot has the same type, the
 * parcel gives no check on order. writeToParcel and readFromParcel must list the fields
 * identically, or values land in the wrong fields without any error. CREATOR delegates reads to
 * readFromParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLatestMessageDataBean {
  static final Parcelable.Creator<LatestMessageDataBean> CREATOR =
      new Parcelable.Creator<LatestMessageDataBean>() {
        @Override
        public LatestMessageDataBean createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public LatestMessageDataBean[] newArray(int size) {
          return new LatestMessageDataBean[size];
        }
      };

  private PaperParcelLatestMessageDataBean() {
  }

  /**
   * Eight string reads in write order: ANNOUNCEMENT_ID, ORDER_ID, SEND_TIME, USER_ID, TITLE,
   * CONTENT, TYPE, ANNOUNCEMENT_TYPE.
   */
  static LatestMessageDataBean readFromParcel(Parcel parcel) {
    String ANNOUNCEMENT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String ORDER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String SEND_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String TITLE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String CONTENT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String ANNOUNCEMENT_TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);

    // Constructor arguments are positional, so swapping TITLE and CONTENT here would store the
    // title as the content.
    return new LatestMessageDataBean(ANNOUNCEMENT_ID, ORDER_ID,SEND_TIME,USER_ID,TITLE,CONTENT,TYPE,ANNOUNCEMENT_TYPE);
  }

  /**
   * Each getter's value goes through the string adapter in turn, so the writes match the reads one
   * for one.
   */
  static void writeToParcel(LatestMessageDataBean value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getANNOUNCEMENT_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getORDER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTITLE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCONTENT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPE(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getANNOUNCEMENT_TYPE(), dest, flags);
  }
}
