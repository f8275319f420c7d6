/*
 * Parcels a PostManLocationInfoDataBean as seven strings, written and read in constructor order
 * through STRING_ADAPTER. Both directions rely only on position, so createFromParcel must read
 * exactly as many strings as writeToParcel writes, in exactly the same sequence.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for PostManLocationInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelPostManLocationInfoDataBean {
    static final Parcelable.Creator<PostManLocationInfoDataBean> CREATOR = new Parcelable.Creator<PostManLocationInfoDataBean>() {
        @Override
        public PostManLocationInfoDataBean createFromParcel(Parcel parcel) {
            // POINT_Y comes before POINT_X on both the read side and the write side. Since both
            // are strings, reordering them on only one side would swap the two values without any
            // error.
            String POINT_Y = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String DISTRICT = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String POINT_X = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String FOOTPRINT_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String TYPE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The constructor arguments are positional and all of type String, so the compiler
            // cannot catch a reordering here.
            return new PostManLocationInfoDataBean(POINT_Y, DISTRICT, POINT_X, USER_ID, CREATE_TIME, FOOTPRINT_ID, TYPE);
        }

        @Override
        public PostManLocationInfoDataBean[] newArray(int size) {
            return new PostManLocationInfoDataBean[size];
        }
    };

    private PaperParcelPostManLocationInfoDataBean() {
    }

    /**
     * Adding or removing a property means changing this sequence and the reads in createFromParcel
     * together.
     */
    static void writeToParcel(PostManLocationInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOINT_Y(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDISTRICT(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPOINT_X(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getFOOTPRINT_ID(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTYPE(), dest, flags);
    }
}
