/*
 * Parcels a LocationAroudPostmanInfoChild as nine strings. With every slot the same type, only
 * matching order between readFromParcel and writeToParcel keeps each value in its own field.
 * CREATOR routes parcel reads to readFromParcel.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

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
   * Nine string reads, in the exact order writeToParcel writes them.
   */
  static LocationAroudPostmanInfoChild readFromParcel(Parcel parcel) {
    // POINT_Y is read before POINT_X, mirroring the write order; reading them the other way round
    // would silently swap the two values.
    String POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String REGISTRATION_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String PROMISE_MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String FOOTPRINT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String FREE_MAN = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);

    // Arguments are passed by position in constructor order, which must follow the read sequence
    // above.
    return new LocationAroudPostmanInfoChild(POINT_Y, DISTRICT,REGISTRATION_ID,POINT_X,PROMISE_MONEY,USER_ID,CREATE_TIME,FOOTPRINT_ID,FREE_MAN);
  }

  /**
   * Writes the nine strings in the order readFromParcel reads them, starting with POINT_Y and
   * ending with FREE_MAN.
   */
  static void writeToParcel(LocationAroudPostmanInfoChild value, Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDISTRICT(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getREGISTRATION_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPOINT_X(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPROMISE_MONEY(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUSER_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCREATE_TIME(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFOOTPRINT_ID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFREE_MAN(), dest, flags);
  }
}
