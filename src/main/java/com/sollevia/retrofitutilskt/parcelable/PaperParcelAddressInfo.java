/*
 * Writes an AddressInfo to a Parcel as five strings, then an int for isChoose, then latitude and
 * longitude as doubles, and reads them back in that order. Primitives go straight to the Parcel
 * and not through an adapter.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for AddressInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelAddressInfo {
    static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel parcel) {
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String snippet = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String city = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String adCode = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String provice = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The boolean travels as an int: true is written as 1 and false as 0. On reading, only
            // 1 counts as true, so any other value gives false.
            boolean isChoose = parcel.readInt() == 1;
            // Latitude comes before longitude on both sides; swapping them on one side only would
            // silently exchange the coordinates.
            double latitude = parcel.readDouble();
            double longitude = parcel.readDouble();
            return new AddressInfo(title, snippet, city, adCode, provice, isChoose, latitude, longitude);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    private PaperParcelAddressInfo() {
    }

    static void writeToParcel(AddressInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSnippet(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCity(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAdCode(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getProvice(), dest, flags);
        // Kept as 1 or 0 to match the == 1 test in createFromParcel.
        dest.writeInt(target.isChoose() ? 1 : 0);
        dest.writeDouble(target.getLatitude());
        dest.writeDouble(target.getLongitude());
    }
}
