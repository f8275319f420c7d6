/*
 * Moves LocationMessageInfo through a Parcel as an int followed by a nested CityEntity.
 * writeToParcel and CREATOR.readFrom share cityEntityAdapter, so both sides encode the nested
 * object the same way. The int must stay first on both sides.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelLocationMessageInfo {

  /**
   * Shared by the reader and the writer, so the nested CityEntity bytes are produced and consumed
   * by one adapter instance.
   */
  static final TypeAdapter<CityEntity> cityEntityAdapter = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<LocationMessageInfo> CREATOR =
      new Parcelable.Creator<LocationMessageInfo>() {
        @Override
        public LocationMessageInfo createFromParcel(Parcel source) {
          return readFrom(source);
        }

        @Override
        public LocationMessageInfo[] newArray(int size) {
          return arrayOf(size);
        }

        public LocationMessageInfo readFrom(Parcel in) {
          int mPosition = in.readInt();
          CityEntity mMCurrentCityEntity = cityEntityAdapter.readFromParcel(in);
          return new LocationMessageInfo(mPosition, mMCurrentCityEntity);
        }

        public LocationMessageInfo[] arrayOf(int size) {
          return new LocationMessageInfo[size];
        }
      };

  private PaperParcelLocationMessageInfo() {
  }

  static void writeToParcel(LocationMessageInfo value, Parcel dest, int flags) {
    dest.writeInt(value.getPosition());
    cityEntityAdapter.writeToParcel(value.getMCurrentCityEntity(), dest, flags);
  }
}
