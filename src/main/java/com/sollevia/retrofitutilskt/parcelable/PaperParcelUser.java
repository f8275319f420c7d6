/*
 * Parcels User with nothing written; CREATOR returns a new empty User, and newArray returns an
 * array of null slots.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for User, which has no properties: nothing is written or read.
 */
final class PaperParcelUser {
    static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel parcel) {
            return new User();
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    private PaperParcelUser() {
    }

    /**
     * Must stay empty while createFromParcel reads nothing, which keeps later parcel values
     * aligned.
     */
    static void writeToParcel(User target, Parcel dest, int flags) {
    }
}
