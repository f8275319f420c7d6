/*
 * Parcels a PostManLocationInfo as its result string followed by its nested
 * PostManLocationInfoDataBean, and rebuilds it by reading both back in that order for the
 * constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for PostManLocationInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelPostManLocationInfo {
    /**
     * One shared adapter instance serves writeToParcel and createFromParcel, so the nested bean is
     * read the same way it was written. Its fields are laid out by the bean's own Parcelable code.
     */
    static final TypeAdapter<PostManLocationInfoDataBean> postManLocationInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<PostManLocationInfo> CREATOR = new Parcelable.Creator<PostManLocationInfo>() {
        @Override
        public PostManLocationInfo createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Read second because getPd() is written after getResult().
            PostManLocationInfoDataBean pd = postManLocationInfoDataBeanAdapter.readFromParcel(parcel);
            return new PostManLocationInfo(result, pd);
        }

        @Override
        public PostManLocationInfo[] newArray(int size) {
            return new PostManLocationInfo[size];
        }
    };

    private PaperParcelPostManLocationInfo() {
    }

    static void writeToParcel(PostManLocationInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        postManLocationInfoDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
    }
}
