/*
 * Lets UserDepositListInfoChild travel through a Parcel even though it carries no state.
 * writeToParcel writes nothing and CREATOR reads nothing, building a fresh empty instance instead.
 * The two stay in step, so the parcel's read position is left untouched for whatever follows.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for UserDepositListInfoChild, which has no properties: nothing is written or read.
 */
final class PaperParcelUserDepositListInfoChild {
    static final Parcelable.Creator<UserDepositListInfoChild> CREATOR = new Parcelable.Creator<UserDepositListInfoChild>() {
        @Override
        public UserDepositListInfoChild createFromParcel(Parcel parcel) {
            return new UserDepositListInfoChild();
        }

        @Override
        public UserDepositListInfoChild[] newArray(int size) {
            return new UserDepositListInfoChild[size];
        }
    };

    private PaperParcelUserDepositListInfoChild() {
    }

    static void writeToParcel(UserDepositListInfoChild target, Parcel dest, int flags) {
    }
}
