/*
 * Flattens a Province, holding an area id, an area name and a list of City objects, into an
 * Android Parcel and rebuilds it. The writer and the Creator handle the two strings and then the
 * city list in the same order. The list goes through cityListAdapter, which passes each element
 * through cityAdapter.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelProvince {
    /**
     * Built once and shared by reads and writes; the list adapter wraps this city element adapter.
     */
    static final TypeAdapter<City> cityAdapter = new ParcelableAdapter<>(null);
    static final TypeAdapter<List<City>> cityListAdapter = new ListAdapter<>(cityAdapter);
    static final Parcelable.Creator<Province> CREATOR = new Parcelable.Creator<Province>() {

        @Override
        public Province createFromParcel(Parcel in) {
            String argAreaId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String argAreaName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // Read straight through cityListAdapter with no nullable marker, pairing with the
            // direct write in writeToParcel.
            List<City> argCities = cityListAdapter.readFromParcel(in);
            return new Province(argAreaId, argAreaName, argCities);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };

    private PaperParcelProvince() {
        // Prevent instantiation
    }

    static void writeToParcel(Province target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAreaId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAreaName(), dest, flags);
        cityListAdapter.writeToParcel(target.getCities(), dest, flags);
    }
}
