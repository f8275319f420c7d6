/*
 * Parcels an OngoingOrderListCountDataBean as its MEMBER_ID string followed by its count int, and
 * reads the pair back in that order to build a new bean. CREATOR and writeToParcel share no state
 * beyond this agreed order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for OngoingOrderListCountDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelOngoingOrderListCountDataBean {
    static final Parcelable.Creator<OngoingOrderListCountDataBean> CREATOR = new Parcelable.Creator<OngoingOrderListCountDataBean>() {
        @Override
        public OngoingOrderListCountDataBean createFromParcel(Parcel parcel) {
            String MEMBER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The int is read after the string because writeToParcel writes getMEMBER_ID() first.
            // Reversing either side would misread both values.
            int count = parcel.readInt();
            return new OngoingOrderListCountDataBean(MEMBER_ID, count);
        }

        @Override
        public OngoingOrderListCountDataBean[] newArray(int size) {
            return new OngoingOrderListCountDataBean[size];
        }
    };

    private PaperParcelOngoingOrderListCountDataBean() {
    }

    static void writeToParcel(OngoingOrderListCountDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMEMBER_ID(), dest, flags);
        dest.writeInt(target.getCount());
    }
}
