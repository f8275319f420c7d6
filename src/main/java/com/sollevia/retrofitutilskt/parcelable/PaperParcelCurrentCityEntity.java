/*
 * Parcels a CurrentCityEntity as a city name string followed by a list of County values that may
 * be null. countyAdapter handles each County as a Parcelable, and countyListAdapter wraps it for
 * the list. Utils.writeNullable and Utils.readNullable add the null handling around the list
 * adapter on each side.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;
import paperparcel.TypeAdapter;

final class PaperParcelCurrentCityEntity {

  static final
  TypeAdapter<County> countyAdapter = new ParcelableAdapter<>(null
  );

  /**
   * Built from countyAdapter, which is already set because static fields initialize in textual
   * order.
   */
  static final
  TypeAdapter<List<County>> countyListAdapter = new ListAdapter<>(countyAdapter
  );

  static final Parcelable.Creator<CurrentCityEntity> CREATOR = new Parcelable.Creator<CurrentCityEntity>() {
    @Override
    public CurrentCityEntity createFromParcel(Parcel source) {
      return parseParcel(source);
    }

    @Override
    public CurrentCityEntity[] newArray(int size) {
      return new CurrentCityEntity[size];
    }
  };

  private PaperParcelCurrentCityEntity() {
  }

  static void writeToParcel(CurrentCityEntity target, Parcel dest, int flags) {
    // The city name goes first, so parseParcel must read the string before the list.
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCityname(), dest, flags);
    // the county list may be null, so it is written through the nullable helper
    Utils.writeNullable(target.getCounties(), dest, flags, countyListAdapter);
  }

  static CurrentCityEntity parseParcel(Parcel source) {
    return new CurrentCityEntity(
        StaticAdapters.STRING_ADAPTER.readFromParcel(source),
        Utils.readNullable(source, countyListAdapter));
  }
}
