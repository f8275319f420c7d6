package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.a.d;

final class PaperParcelLocationAroudPostmanInfoChild {
  static final Parcelable.Creator<LocationAroudPostmanInfoChild> CREATOR =
      new Parcelable.Creator<LocationAroudPostmanInfoChild>() {
        @Override
        public LocationAroudPostmanInfoChild createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public LocationAroudPostmanInfoChild[] newArray(int size) {
          return new LocationAroudPostmanInfoChild[size];
        }
      };

  private PaperParcelLocationAroudPostmanInfoChild() {
  }

  /**
   * Nine string slots are read in writeToParcel's order, with POINT_Y ahead of POINT_X on both
   * sides. A swap on one side goes undetected; the coordinates, or any other pair, would just
   * trade values.
   */
  static LocationAroudPostmanInfoChild readFromParcel(Parcel parcel) {
    String POINT_Y = d.x.a(parcel);
    String DISTRICT = d.x.a(parcel);
    String REGISTRATION_ID = d.x.a(parcel);
    String POINT_X = d.x.a(parcel);
    String PROMISE_MONEY = d.x.a(parcel);
    String USER_ID = d.x.a(parcel);
    String CREATE_TIME = d.x.a(parcel);
    String FOOTPRINT_ID = d.x.a(parcel);
    String FREE_MAN = d.x.a(parcel);

    return new LocationAroudPostmanInfoChild(POINT_Y, DISTRICT,REGISTRATION_ID,POINT_X,PROMISE_MONEY,USER_ID,CREATE_TIME,FOOTPRINT_ID,FREE_MAN);
  }

  /**
   * Every field travels as a string, including the coordinates and PROMISE_MONEY, so no number
   * parsing happens here.
   */
  static void writeToParcel(LocationAroudPostmanInfoChild value, Parcel dest,
      int flags) {
    d.x.a(value.getPOINT_Y(), dest, flags);
    d.x.a(value.getDISTRICT(), dest, flags);
    d.x.a(value.getREGISTRATION_ID(), dest, flags);
    d.x.a(value.getPOINT_X(), dest, flags);
    d.x.a(value.getPROMISE_MONEY(), dest, flags);
    d.x.a(value.getUSER_ID(), dest, flags);
    d.x.a(value.getCREATE_TIME(), dest, flags);
    d.x.a(value.getFOOTPRINT_ID(), dest, flags);
    d.x.a(value.getFREE_MAN(), dest, flags);
  }
}
