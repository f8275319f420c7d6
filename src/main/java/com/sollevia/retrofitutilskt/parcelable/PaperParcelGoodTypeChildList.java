/*
 * Writes a GoodTypeChildList as its result string and then its remark list, and CREATOR reads them
 * back in that order before calling the constructor. The list adapter is built from a per-element
 * adapter for GoodTypeChildListRemark. Both adapters are static, so the writer and the reader
 * share one instance.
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
 * Parcel helper for GoodTypeChildList: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelGoodTypeChildList {
    static final TypeAdapter<GoodTypeChildListRemark> goodTypeChildListRemarkAdapter = new ParcelableAdapter<>(null);

    /**
     * Static initializers run in textual order, so this must stay below the element adapter it
     * wraps.
     */
    static final TypeAdapter<List<GoodTypeChildListRemark>> goodTypeChildListRemarkListAdapter = new ListAdapter<>(goodTypeChildListRemarkAdapter);

    static final Parcelable.Creator<GoodTypeChildList> CREATOR = new Parcelable.Creator<GoodTypeChildList>() {
        @Override
        public GoodTypeChildList createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List<GoodTypeChildListRemark> remarkList = goodTypeChildListRemarkListAdapter.readFromParcel(parcel);
            return new GoodTypeChildList(result, remarkList);
        }

        @Override
        public GoodTypeChildList[] newArray(int size) {
            return new GoodTypeChildList[size];
        }
    };

    private PaperParcelGoodTypeChildList() {
    }

    static void writeToParcel(GoodTypeChildList target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        // Written after result, to match the read order in createFromParcel.
        goodTypeChildListRemarkListAdapter.writeToParcel(target.getRemarkList(), dest, flags);
    }
}
