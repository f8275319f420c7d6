/*
 * Parcels an OngoingOrderListCountInfo as its nested OngoingOrderListCountDataBean followed by its
 * result string, and reads them back in the same order. Unlike the other wrappers in this package,
 * the bean comes before the string, which matches this class's constructor order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for OngoingOrderListCountInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelOngoingOrderListCountInfo {
    /**
     * One shared instance serves both writeToParcel and createFromParcel, so the nested bean is
     * read by the same adapter that wrote it. The bean's own fields are handled by its Parcelable
     * code.
     */
    static final TypeAdapter<OngoingOrderListCountDataBean> ongoingOrderListCountDataBeanAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<OngoingOrderListCountInfo> CREATOR = new Parcelable.Creator<OngoingOrderListCountInfo>() {
        @Override
        public OngoingOrderListCountInfo createFromParcel(Parcel parcel) {
            OngoingOrderListCountDataBean pd = ongoingOrderListCountDataBeanAdapter.readFromParcel(parcel);
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new OngoingOrderListCountInfo(pd, result);
        }

        @Override
        public OngoingOrderListCountInfo[] newArray(int size) {
            return new OngoingOrderListCountInfo[size];
        }
    };

    private PaperParcelOngoingOrderListCountInfo() {
    }

    static void writeToParcel(OngoingOrderListCountInfo target, Parcel dest, int flags) {
        ongoingOrderListCountDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
    }
}
