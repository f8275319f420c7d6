package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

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
   * Eight string slots are read in writeToParcel's order. Every slot is read the same way, so
   * reordering one side raises no error and silently shifts values between fields, for example
   * TITLE and CONTENT.
   */
  static LatestMessageDataBean readFromParcel(Parcel parcel) {
    String ANNOUNCEMENT_ID = d.x.a(parcel);
    String ORDER_ID = d.x.a(parcel);
    String SEND_TIME = d.x.a(parcel);
    String USER_ID = d.x.a(parcel);
    String TITLE = d.x.a(parcel);
    String CONTENT = d.x.a(parcel);
    String TYPE = d.x.a(parcel);
    String ANNOUNCEMENT_TYPE = d.x.a(parcel);

    return new LatestMessageDataBean(ANNOUNCEMENT_ID, ORDER_ID,SEND_TIME,USER_ID,TITLE,CONTENT,TYPE,ANNOUNCEMENT_TYPE);
  }

  /**
   * Keep this in step with readFromParcel when adding a field.
   */
  static void writeToParcel(LatestMessageDataBean value, Parcel dest, int flags) {
    d.x.a(value.getANNOUNCEMENT_ID(), dest, flags);
    d.x.a(value.getORDER_ID(), dest, flags);
    d.x.a(value.getSEND_TIME(), dest, flags);
    d.x.a(value.getUSER_ID(), dest, flags);
    d.x.a(value.getTITLE(), dest, flags);
    d.x.a(value.getCONTENT(), dest, flags);
    d.x.a(value.getTYPE(), dest, flags);
    d.x.a(value.getANNOUNCEMENT_TYPE(), dest, flags);
  }
}
