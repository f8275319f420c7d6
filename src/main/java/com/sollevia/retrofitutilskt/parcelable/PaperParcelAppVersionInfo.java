/*
 * Converts an AppVersionInfo to and from an Android Parcel as two values: the result string, then
 * a nested Varsion. writeToParcel writes them in that order, and CREATOR reads them back in the
 * same order to call the constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAppVersionInfo {
    /**
     * Shared by CREATOR and writeToParcel, so the nested Varsion is encoded the same way in both
     * directions.
     */
    static final TypeAdapter<Varsion> VARSION_ADAPTER =
            new ParcelableAdapter<>(null);

    static final Parcelable.Creator<AppVersionInfo> CREATOR =
            new Parcelable.Creator<AppVersionInfo>() {
                @Override public AppVersionInfo createFromParcel(Parcel parcel) {
                    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    Varsion varsion = VARSION_ADAPTER.readFromParcel(parcel);
                    return new AppVersionInfo(result, varsion);
                }

                @Override public AppVersionInfo[] newArray(int size) {
                    return new AppVersionInfo[size];
                }
            };

    private PaperParcelAppVersionInfo() {}

    /**
     * Must follow CREATOR's read order; if these two calls were swapped, the reader would decode
     * Varsion data as the result string.
     */
    static void writeToParcel(AppVersionInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        VARSION_ADAPTER.writeToParcel(target.getVarsion(), dest, flags);
    }
}
