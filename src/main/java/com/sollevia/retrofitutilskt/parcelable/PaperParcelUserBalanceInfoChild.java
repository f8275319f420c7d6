/*
 * Parcels UserBalanceInfoChild without any property data, so every child read back is a fresh
 * empty instance.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for UserBalanceInfoChild, which has no properties: nothing is written or read.
 */
final class PaperParcelUserBalanceInfoChild {
    static final Parcelable.Creator<UserBalanceInfoChild> CREATOR = new Parcelable.Creator<UserBalanceInfoChild>() {
        @Override
        public UserBalanceInfoChild createFromParcel(Parcel parcel) {
            return new UserBalanceInfoChild();
        }

        @Override
        public UserBalanceInfoChild[] newArray(int size) {
            return new UserBalanceInfoChild[size];
        }
    };

    private PaperParcelUserBalanceInfoChild() {
    }

    /**
     * Kept empty to match createFromParcel, which reads nothing. A write here would shift every
     * value read after the child.
     */
    static void writeToParcel(UserBalanceInfoChild target, Parcel dest, int flags) {
    }
}
