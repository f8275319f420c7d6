/*
 * Parcels a SonOrderDetailInfoDataBean that holds no data: nothing is written, and CREATOR creates
 * a new instance without reading.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for SonOrderDetailInfoDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelSonOrderDetailInfoDataBean {
    static final Parcelable.Creator<SonOrderDetailInfoDataBean> CREATOR = new Parcelable.Creator<SonOrderDetailInfoDataBean>() {
        @Override
        public SonOrderDetailInfoDataBean createFromParcel(Parcel parcel) {
            return new SonOrderDetailInfoDataBean();
        }

        @Override
        public SonOrderDetailInfoDataBean[] newArray(int size) {
            return new SonOrderDetailInfoDataBean[size];
        }
    };

    private PaperParcelSonOrderDetailInfoDataBean() {
    }

    /**
     * Stays empty only while createFromParcel reads nothing. Adding a property to the bean means
     * adding the write here and the read there together.
     */
    static void writeToParcel(SonOrderDetailInfoDataBean target, Parcel dest, int flags) {
    }
}
