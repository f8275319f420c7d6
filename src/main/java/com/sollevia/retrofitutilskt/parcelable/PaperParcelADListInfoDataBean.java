/*
 * Writes an ADListInfoDataBean to a Parcel as three strings followed by its list of
 * ADListInfoChild, and rebuilds it in that same sequence. The list goes through a ListAdapter that
 * wraps a Parcelable adapter, so each element is handled as a Parcelable.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for ADListInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelADListInfoDataBean {
    /**
     * Declared before the list adapter because that field's initializer reads it; Java forbids
     * reading a static field in an initializer placed above its declaration.
     */
    static final TypeAdapter<ADListInfoChild> adListInfoChildAdapter = new ParcelableAdapter<>(null);

    /**
     * Handles the whole list and hands each element to the adapter above.
     */
    static final TypeAdapter<List<ADListInfoChild>> adListInfoChildListAdapter = new ListAdapter<>(adListInfoChildAdapter);

    static final Parcelable.Creator<ADListInfoDataBean> CREATOR = new Parcelable.Creator<ADListInfoDataBean>() {
        @Override
        public ADListInfoDataBean createFromParcel(Parcel parcel) {
            String STATUS = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String CITY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TOCITY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The list comes last, after STATUS, CITY and TOCITY; moving it on one side only would
            // misalign every value read after it.
            List<ADListInfoChild> list = adListInfoChildListAdapter.readFromParcel(parcel);
            return new ADListInfoDataBean(STATUS, CITY, TOCITY, list);
        }

        @Override
        public ADListInfoDataBean[] newArray(int size) {
            return new ADListInfoDataBean[size];
        }
    };

    private PaperParcelADListInfoDataBean() {
    }

    static void writeToParcel(ADListInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSTATUS(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCITY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTOCITY(), dest, flags);
        adListInfoChildListAdapter.writeToParcel(target.getList(), dest, flags);
    }
}
