/*
 * Writes an AlipayOrderInfo to a Parcel as its result string followed by the pd bean, and rebuilds
 * it from those two values in the same sequence.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for AlipayOrderInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelAlipayOrderInfo {
    /**
     * Lets pd be written and read as a Parcelable, so AlipayOrderInfoDataBean's fields are left to
     * that type's parcel code.
     */
    static final TypeAdapter<AlipayOrderInfoDataBean> alipayOrderInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<AlipayOrderInfo> CREATOR = new Parcelable.Creator<AlipayOrderInfo>() {
        @Override
        public AlipayOrderInfo createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            AlipayOrderInfoDataBean pd = alipayOrderInfoDataBeanAdapter.readFromParcel(parcel);
            return new AlipayOrderInfo(result, pd);
        }

        @Override
        public AlipayOrderInfo[] newArray(int size) {
            return new AlipayOrderInfo[size];
        }
    };

    private PaperParcelAlipayOrderInfo() {
    }

    /**
     * Writing result before pd is what createFromParcel expects; the flags go to both writes
     * unchanged.
     */
    static void writeToParcel(AlipayOrderInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        alipayOrderInfoDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
    }
}
