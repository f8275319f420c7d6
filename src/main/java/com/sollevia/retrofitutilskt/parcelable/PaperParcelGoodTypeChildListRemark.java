/*
 * Stores a GoodTypeChildListRemark as its REMARK string followed by isEnable encoded as an int,
 * and reads both back in that order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for GoodTypeChildListRemark: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelGoodTypeChildListRemark {
    static final Parcelable.Creator<GoodTypeChildListRemark> CREATOR = new Parcelable.Creator<GoodTypeChildListRemark>() {
        @Override
        public GoodTypeChildListRemark createFromParcel(Parcel parcel) {
            String REMARK = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Booleans travel as an int: true is written as 1 and false as 0. Only exactly 1 reads
            // back as true, so a stored 0, or any other value, yields false.
            boolean isEnable = parcel.readInt() == 1;
            return new GoodTypeChildListRemark(REMARK, isEnable);
        }

        @Override
        public GoodTypeChildListRemark[] newArray(int size) {
            return new GoodTypeChildListRemark[size];
        }
    };

    private PaperParcelGoodTypeChildListRemark() {
    }

    static void writeToParcel(GoodTypeChildListRemark target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getREMARK(), dest, flags);
        dest.writeInt(target.isEnable() ? 1 : 0);
    }
}
