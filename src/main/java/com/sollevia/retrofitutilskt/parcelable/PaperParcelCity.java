/*
 * Parcels a City as its area id, its area name and a list of County entries, in that order.
 * COUNTY_LIST_ADAPTER builds on COUNTY_ADAPTER to encode each county, and writeToParcel and
 * CREATOR share both adapters.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCity {
    static final TypeAdapter<County> COUNTY_ADAPTER = new ParcelableAdapter<>(null);

    /**
     * Applies COUNTY_ADAPTER to each list element, so both adapters must stay declared in this
     * order.
     */
    static final TypeAdapter<List<County>> COUNTY_LIST_ADAPTER = new ListAdapter<>(COUNTY_ADAPTER);

    static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel parcel) {
            String areaId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String areaName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List<County> counties = COUNTY_LIST_ADAPTER.readFromParcel(parcel);
            return new City(areaId, areaName, counties);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    private PaperParcelCity() {
    }

    /**
     * The county list is written last because CREATOR reads it after both strings. Unlike
     * CityEntity, the list goes to the adapter directly, with no nullable wrapper.
     */
    static void writeToParcel(City target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAreaId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAreaName(), dest, flags);
        COUNTY_LIST_ADAPTER.writeToParcel(target.getCounties(), dest, flags);
    }
}
