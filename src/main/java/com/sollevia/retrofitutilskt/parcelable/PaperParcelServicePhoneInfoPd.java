/*
 * Parcels a ServicePhoneInfoPd that carries no data: writeToParcel writes nothing, and CREATOR
 * returns a new instance without reading.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for ServicePhoneInfoPd, which has no properties: nothing is written or read.
 */
final class PaperParcelServicePhoneInfoPd {
    static final Parcelable.Creator<ServicePhoneInfoPd> CREATOR = new Parcelable.Creator<ServicePhoneInfoPd>() {
        @Override
        public ServicePhoneInfoPd createFromParcel(Parcel parcel) {
            // Consumes no bytes of its own, so whatever was written after this bean is still read
            // from the right position.
            return new ServicePhoneInfoPd();
        }

        @Override
        public ServicePhoneInfoPd[] newArray(int size) {
            return new ServicePhoneInfoPd[size];
        }
    };

    private PaperParcelServicePhoneInfoPd() {
    }

    static void writeToParcel(ServicePhoneInfoPd target, Parcel dest, int flags) {
    }
}
