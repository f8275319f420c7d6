/*
 * Holds only static members: CREATOR reads an ADListInfo and writeToParcel writes one. The nested
 * pd bean is handled by its own Parcelable adapter.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for ADListInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelADListInfo {
    /**
     * Passes pd through the Parcelable adapter, so ADListInfoDataBean's own parcel code handles
     * its fields, not this class.
     */
    static final TypeAdapter<ADListInfoDataBean> adListInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<ADListInfo> CREATOR = new Parcelable.Creator<ADListInfo>() {
        @Override
        public ADListInfo createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Must come after the result string, because reading pd first would take the string's
            // bytes as the bean.
            ADListInfoDataBean pd = adListInfoDataBeanAdapter.readFromParcel(parcel);
            return new ADListInfo(result, pd);
        }

        @Override
        public ADListInfo[] newArray(int size) {
            return new ADListInfo[size];
        }
    };

    private PaperParcelADListInfo() {
    }

    static void writeToParcel(ADListInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        adListInfoDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
    }
}
