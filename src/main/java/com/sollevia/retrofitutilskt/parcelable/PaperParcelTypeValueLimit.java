/*
 * Parcels TypeValueLimit, which carries no data, so writing adds nothing and reading consumes
 * nothing.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for TypeValueLimit, which has no properties: nothing is written or read.
 */
final class PaperParcelTypeValueLimit {
    static final Parcelable.Creator<TypeValueLimit> CREATOR = new Parcelable.Creator<TypeValueLimit>() {
        @Override
        public TypeValueLimit createFromParcel(Parcel parcel) {
            return new TypeValueLimit();
        }

        @Override
        public TypeValueLimit[] newArray(int size) {
            return new TypeValueLimit[size];
        }
    };

    private PaperParcelTypeValueLimit() {
    }

    /**
     * Writing nothing matches createFromParcel reading nothing, so values parcelled after this one
     * in an enclosing object stay aligned.
     */
    static void writeToParcel(TypeValueLimit target, Parcel dest, int flags) {
    }
}
