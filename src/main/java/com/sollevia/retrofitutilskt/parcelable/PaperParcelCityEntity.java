/*
 * Parcels a CityEntity as two strings, the category and the name, followed by a county list.
 * Reading and writing of that list go through Utils.readNullable and Utils.writeNullable around
 * COUNTY_LIST_ADAPTER, so that one field gets nullable handling in both directions.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCityEntity {
    static final TypeAdapter<County> COUNTY_ADAPTER =
            new ParcelableAdapter<>(null);

    static final TypeAdapter<List<County>> COUNTY_LIST_ADAPTER =
            new ListAdapter<>(COUNTY_ADAPTER);

    static final Parcelable.Creator<CityEntity> CREATOR =
            new Parcelable.Creator<CityEntity>() {
                @Override public CityEntity createFromParcel(Parcel parcel) {
                    String citycatagory = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    String cityname = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // Has to stay paired with writeNullable in writeToParcel; reading the list
                    // with COUNTY_LIST_ADAPTER directly would not match what the nullable writer
                    // put into the stream.
                    List<County> counties = Utils.readNullable(parcel, COUNTY_LIST_ADAPTER);
                    return new CityEntity(citycatagory, cityname, counties);
                }

                @Override public CityEntity[] newArray(int size) {
                    return new CityEntity[size];
                }
            };

    private PaperParcelCityEntity() {}

    static void writeToParcel(CityEntity target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCitycatagory(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCityname(), dest, flags);
        // The counties value is passed to the helper rather than straight to the adapter, which is
        // the counterpart of readNullable in CREATOR.
        Utils.writeNullable(target.getCounties(), dest, flags, COUNTY_LIST_ADAPTER);
    }
}
