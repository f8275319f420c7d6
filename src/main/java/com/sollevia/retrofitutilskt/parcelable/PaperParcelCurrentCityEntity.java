package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.a.a;
import paperparcel.a.b;
import paperparcel.a.d;
import paperparcel.a.e;
import paperparcel.a_2;

final class PaperParcelCurrentCityEntity {

  /**
   * countyListAdapter wraps countyAdapter and must stay declared after it. A static initializer
   * cannot name a later static field.
   */
  static final
  a_2<County> countyAdapter = new b<>(null
  );

  static final
  a_2<List<County>> countyListAdapter = new a<>(countyAdapter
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
    d.x.a(target.getCityname(), dest, flags);
    // the county list may be null, so it is written through the nullable helper
    e.a(target.getCounties(), dest, flags, countyListAdapter);
  }

  /**
   * The counties must be read with the same helper and adapter used in writeToParcel. Otherwise
   * the cityname-then-counties layout no longer lines up.
   */
  static CurrentCityEntity parseParcel(Parcel source) {
    return new CurrentCityEntity(
        d.x.a(source),
        e.a(source, countyListAdapter));
  }
}
