package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a_2;

final class PaperParcelLocationAroudPostmanInfoDataBean {
  static final Parcelable.Creator<LocationAroudPostmanInfoDataBean> CREATOR =
      new Parcelable.Creator<LocationAroudPostmanInfoDataBean>() {
        @Override
        public LocationAroudPostmanInfoDataBean createFromParcel(Parcel source) {
          return readFromParcel(source);
        }

        @Override public LocationAroudPostmanInfoDataBean[] newArray(int size) {
          return new LocationAroudPostmanInfoDataBean[size];
        }
      };

  static final a_2<LocationAroudPostmanInfoChild> childAdapter =
      new b<>(null);
  /**
   * Wraps childAdapter, so it stays declared below it. Static fields initialize in text order.
   */
  static final a_2<List<LocationAroudPostmanInfoChild>> childListAdapter =
      new a<>(childAdapter);

  private PaperParcelLocationAroudPostmanInfoDataBean() {
  }

  static LocationAroudPostmanInfoDataBean readFromParcel(Parcel parcel) {
    // SEND_POINT_Y precedes SEND_POINT_X on both sides.
    String SEND_POINT_Y = d.x.a(parcel);
    String SEND_POINT_X = d.x.a(parcel);
    // The list sits between the coordinates and TYPE, and both reader and writer must put it
    // third.
    List<LocationAroudPostmanInfoChild> list = childListAdapter.a(parcel);
    String TYPE = d.x.a(parcel);

    return new LocationAroudPostmanInfoDataBean(SEND_POINT_Y, SEND_POINT_X,list,TYPE);
  }

  static void writeToParcel(LocationAroudPostmanInfoDataBean value, Parcel dest,
      int flags) {
    d.x.a(value.getSEND_POINT_Y(), dest, flags);
    d.x.a(value.getSEND_POINT_X(), dest, flags);
    childListAdapter.a(value.getList(), dest, flags);
    d.x.a(value.getTYPE(), dest, flags);
  }
}
