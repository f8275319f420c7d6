/*
 * Parcels an OngoingOrderDetailInfo that carries no data: writeToParcel writes nothing, and
 * createFromParcel consumes nothing and returns a fresh instance.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for OngoingOrderDetailInfo, which has no properties: nothing is written or read.
 */
final class PaperParcelOngoingOrderDetailInfo {
    static final Parcelable.Creator<OngoingOrderDetailInfo> CREATOR = new Parcelable.Creator<OngoingOrderDetailInfo>() {
        @Override
        public OngoingOrderDetailInfo createFromParcel(Parcel parcel) {
            // No bytes are read, so the parcel's position is left where the next reader expects
            // it.
            return new OngoingOrderDetailInfo();
        }

        @Override
        public OngoingOrderDetailInfo[] newArray(int size) {
            return new OngoingOrderDetailInfo[size];
        }
    };

    private PaperParcelOngoingOrderDetailInfo() {
    }

    static void writeToParcel(OngoingOrderDetailInfo target, Parcel dest, int flags) {
    }
}
