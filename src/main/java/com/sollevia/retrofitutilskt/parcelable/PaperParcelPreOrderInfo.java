/*
 * Parcels a PreOrderInfo as its result string followed by its nested PreOrderInfoDataBean, which
 * are read back in the same order and passed to the constructor.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for PreOrderInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelPreOrderInfo {
    /**
     * Used by both directions for the order field, so the nested bean is read the same way it was
     * written. The bean's own layout lives in its Parcelable code.
     */
    static final TypeAdapter<PreOrderInfoDataBean> preOrderInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<PreOrderInfo> CREATOR = new Parcelable.Creator<PreOrderInfo>() {
        @Override
        public PreOrderInfo createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            PreOrderInfoDataBean order = preOrderInfoDataBeanAdapter.readFromParcel(parcel);
            return new PreOrderInfo(result, order);
        }

        @Override
        public PreOrderInfo[] newArray(int size) {
            return new PreOrderInfo[size];
        }
    };

    private PaperParcelPreOrderInfo() {
    }

    static void writeToParcel(PreOrderInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        // Written after the result string, which matches the read order in createFromParcel.
        preOrderInfoDataBeanAdapter.writeToParcel(target.getOrder(), dest, flags);
    }
}
