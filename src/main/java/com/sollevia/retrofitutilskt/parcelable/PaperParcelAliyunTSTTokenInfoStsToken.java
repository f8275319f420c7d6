/*
 * Writes the four strings of an AliyunTSTTokenInfoStsToken (id, secret, token, expiration) to a
 * parcel and rebuilds the object from them. A parcel carries no field names, so writeToParcel and
 * createFromParcel must list the strings in the same order. Swapping two lines on one side only
 * would silently swap those two values.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for AliyunTSTTokenInfoStsToken: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelAliyunTSTTokenInfoStsToken {
    static final Parcelable.Creator<AliyunTSTTokenInfoStsToken> CREATOR = new Parcelable.Creator<AliyunTSTTokenInfoStsToken>() {
        @Override
        public AliyunTSTTokenInfoStsToken createFromParcel(Parcel parcel) {
            // The reads follow the writes in writeToParcel: id, secret, token, expiration. The
            // locals then go to the constructor by position.
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String secret = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String token = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String expiration = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new AliyunTSTTokenInfoStsToken(id, secret, token, expiration);
        }

        @Override
        public AliyunTSTTokenInfoStsToken[] newArray(int size) {
            return new AliyunTSTTokenInfoStsToken[size];
        }
    };

    private PaperParcelAliyunTSTTokenInfoStsToken() {
    }

    /**
     * Every getter result goes through the same string adapter the reader uses, and flags are
     * passed on unchanged.
     */
    static void writeToParcel(AliyunTSTTokenInfoStsToken target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSecret(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getToken(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getExpiration(), dest, flags);
    }
}
