/*
 * Parcels an OrderTimeOutInfoDataBean that holds no data: the writer emits nothing, and CREATOR
 * returns a new empty instance without reading.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for OrderTimeOutInfoDataBean, which has no properties: nothing is written or read.
 */
final class PaperParcelOrderTimeOutInfoDataBean {
    static final Parcelable.Creator<OrderTimeOutInfoDataBean> CREATOR = new Parcelable.Creator<OrderTimeOutInfoDataBean>() {
        @Override
        public OrderTimeOutInfoDataBean createFromParcel(Parcel parcel) {
            // This reads nothing, so it stays correct only while writeToParcel also writes
            // nothing. If the bean gains fields, both sides must change together.
            return new OrderTimeOutInfoDataBean();
        }

        @Override
        public OrderTimeOutInfoDataBean[] newArray(int size) {
            return new OrderTimeOutInfoDataBean[size];
        }
    };

    private PaperParcelOrderTimeOutInfoDataBean() {
    }

    static void writeToParcel(OrderTimeOutInfoDataBean target, Parcel dest, int flags) {
    }
}
