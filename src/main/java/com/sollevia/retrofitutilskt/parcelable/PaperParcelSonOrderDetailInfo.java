/*
 * Parcels a SonOrderDetailInfo as a result string followed by three nested Parcelables:
 * SonOrderDetailInfoDataBean, Pd4addr and Order. It reads them back in that order for the
 * constructor. Each nested object has its own static adapter shared by writeToParcel and
 * createFromParcel, so every object is decoded with the same adapter that encoded it.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for SonOrderDetailInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelSonOrderDetailInfo {
    static final TypeAdapter<SonOrderDetailInfoDataBean> sonOrderDetailInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final TypeAdapter<Pd4addr> pd4addrAdapter = new ParcelableAdapter<>(null);

    static final TypeAdapter<Order> orderAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<SonOrderDetailInfo> CREATOR = new Parcelable.Creator<SonOrderDetailInfo>() {
        @Override
        public SonOrderDetailInfo createFromParcel(Parcel parcel) {
            // Reads must follow the write order of result, pd, pd4addr, order. The three nested
            // beans use different adapters, so swapping two reads would feed one bean's bytes to
            // another bean's reader.
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            SonOrderDetailInfoDataBean pd = sonOrderDetailInfoDataBeanAdapter.readFromParcel(parcel);
            Pd4addr pd4addr = pd4addrAdapter.readFromParcel(parcel);
            Order order = orderAdapter.readFromParcel(parcel);
            return new SonOrderDetailInfo(result, pd, pd4addr, order);
        }

        @Override
        public SonOrderDetailInfo[] newArray(int size) {
            return new SonOrderDetailInfo[size];
        }
    };

    private PaperParcelSonOrderDetailInfo() {
    }

    static void writeToParcel(SonOrderDetailInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        sonOrderDetailInfoDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
        pd4addrAdapter.writeToParcel(target.getPd4addr(), dest, flags);
        orderAdapter.writeToParcel(target.getOrder(), dest, flags);
    }
}
