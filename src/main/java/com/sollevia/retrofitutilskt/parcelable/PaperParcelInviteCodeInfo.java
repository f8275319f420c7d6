/*
 * Stores an InviteCodeInfo as its single result string and rebuilds it from that string. The same
 * static string adapter does both the writing and the reading.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for InviteCodeInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelInviteCodeInfo {
    static final Parcelable.Creator<InviteCodeInfo> CREATOR = new Parcelable.Creator<InviteCodeInfo>() {
        @Override
        public InviteCodeInfo createFromParcel(Parcel parcel) {
            // This is the only value in the record, so the read consumes exactly what
            // writeToParcel wrote.
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new InviteCodeInfo(result);
        }

        @Override
        public InviteCodeInfo[] newArray(int size) {
            return new InviteCodeInfo[size];
        }
    };

    private PaperParcelInviteCodeInfo() {
    }

    static void writeToParcel(InviteCodeInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    }
}
