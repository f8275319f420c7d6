/*
 * Parcels a ServicePhoneInfoUser as two strings, MONEY then PLAT_TELEPHONE, and rebuilds it by
 * reading them back in that order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for ServicePhoneInfoUser: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelServicePhoneInfoUser {
    static final Parcelable.Creator<ServicePhoneInfoUser> CREATOR = new Parcelable.Creator<ServicePhoneInfoUser>() {
        @Override
        public ServicePhoneInfoUser createFromParcel(Parcel parcel) {
            // Both fields are strings, so reversing the reads here without reversing the writes
            // would silently exchange the two values rather than fail.
            String MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String PLAT_TELEPHONE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new ServicePhoneInfoUser(MONEY, PLAT_TELEPHONE);
        }

        @Override
        public ServicePhoneInfoUser[] newArray(int size) {
            return new ServicePhoneInfoUser[size];
        }
    };

    private PaperParcelServicePhoneInfoUser() {
    }

    /**
     * The write order here defines the layout that CREATOR reads, so keep the two in step when
     * adding a property.
     */
    static void writeToParcel(ServicePhoneInfoUser target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMONEY(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPLAT_TELEPHONE(), dest, flags);
    }
}
