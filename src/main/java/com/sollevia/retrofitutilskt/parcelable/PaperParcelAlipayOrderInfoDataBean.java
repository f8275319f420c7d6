/*
 * Writes an AlipayOrderInfoDataBean to a Parcel as its single orderInfo string and rebuilds the
 * bean from that string.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for AlipayOrderInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelAlipayOrderInfoDataBean {
    static final Parcelable.Creator<AlipayOrderInfoDataBean> CREATOR = new Parcelable.Creator<AlipayOrderInfoDataBean>() {
        @Override
        public AlipayOrderInfoDataBean createFromParcel(Parcel parcel) {
            // This is the only value in the parcel for this bean, so it is simply read first.
            String orderInfo = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new AlipayOrderInfoDataBean(orderInfo);
        }

        @Override
        public AlipayOrderInfoDataBean[] newArray(int size) {
            return new AlipayOrderInfoDataBean[size];
        }
    };

    /**
     * Private so no instance exists; only CREATOR and writeToParcel are used.
     */
    private PaperParcelAlipayOrderInfoDataBean() {
    }

    static void writeToParcel(AlipayOrderInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getOrderInfo(), dest, flags);
    }
}
