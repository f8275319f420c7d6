/*
 * Parcels a Goodslist with no state. Nothing is written, and CREATOR returns a new instance
 * without reading anything.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for Goodslist, which has no properties: nothing is written or read.
 */
final class PaperParcelGoodslist {
    static final Parcelable.Creator<Goodslist> CREATOR = new Parcelable.Creator<Goodslist>() {
        @Override
        public Goodslist createFromParcel(Parcel parcel) {
            return new Goodslist();
        }

        @Override
        public Goodslist[] newArray(int size) {
            return new Goodslist[size];
        }
    };

    private PaperParcelGoodslist() {
    }

    /**
     * Left empty to match the reader. Any bytes written here would be left unread.
     */
    static void writeToParcel(Goodslist target, Parcel dest, int flags) {
    }
}
