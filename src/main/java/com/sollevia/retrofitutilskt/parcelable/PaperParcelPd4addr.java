/*
 * Parcels a Pd4addr that carries no data, so writeToParcel is empty and CREATOR builds a new
 * instance without reading any bytes.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for Pd4addr, which has no properties: nothing is written or read.
 */
final class PaperParcelPd4addr {
    static final Parcelable.Creator<Pd4addr> CREATOR = new Parcelable.Creator<Pd4addr>() {
        @Override
        public Pd4addr createFromParcel(Parcel parcel) {
            return new Pd4addr();
        }

        @Override
        public Pd4addr[] newArray(int size) {
            return new Pd4addr[size];
        }
    };

    private PaperParcelPd4addr() {
    }

    /**
     * Must stay empty while createFromParcel reads nothing, because the two sides share a
     * zero-length layout.
     */
    static void writeToParcel(Pd4addr target, Parcel dest, int flags) {
    }
}
