/*
 * Parcels a LocationAroudPostmanInfoDataBean as two strings, a list of
 * LocationAroudPostmanInfoChild and a final string. The list goes through childListAdapter, which
 * applies childAdapter to each element. Both adapters are static and shared by readFromParcel and
 * writeToParcel, which must keep the four slots in the same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.TypeAdapter;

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

  static final TypeAdapter<LocationAroudPostmanInfoChild> childAdapter =
      new ParcelableAdapter<>(null);
  /**
   * Takes childAdapter as its element adapter, so it must be declared after it, because static
   * fields initialise in text order.
   */
  static final TypeAdapter<List<LocationAroudPostmanInfoChild>> childListAdapter =
      new ListAdapter<>(childAdapter);

  private PaperParcelLocationAroudPostmanInfoDataBean() {
  }

  /**
   * SEND_POINT_Y is read before SEND_POINT_X, matching the write order; both are strings, so a
   * mismatch would swap them without error.
   */
  static LocationAroudPostmanInfoDataBean readFromParcel(Parcel parcel) {
    String SEND_POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    String SEND_POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
    // The list sits between the coordinates and TYPE, so TYPE can only be read after the whole
    // list has been consumed.
    List<LocationAroudPostmanInfoChild> list = childListAdapter.readFromParcel(parcel);
    String TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);

    return new LocationAroudPostmanInfoDataBean(SEND_POINT_Y, SEND_POINT_X,list,TYPE);
  }

  /**
   * Same slot order as readFromParcel: SEND_POINT_Y, SEND_POINT_X, list, TYPE.
   */
  static void writeToParcel(LocationAroudPostmanInfoDataBean value, Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_Y(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSEND_POINT_X(), dest, flags);
    childListAdapter.writeToParcel(value.getList(), dest, flags);
    // TYPE is written after the list, matching its read position.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTYPE(), dest, flags);
  }
}
