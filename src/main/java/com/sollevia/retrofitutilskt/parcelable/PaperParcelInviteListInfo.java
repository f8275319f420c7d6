/*
 * Writes an InviteListInfo as its result string followed by one nested InviteListInfoDataBean, and
 * reads the two back in that order to construct it. A shared static adapter handles the nested
 * bean on both sides, so the layout written is the layout read.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for InviteListInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelInviteListInfo {
    /**
     * Used for the pd value in both directions. It carries a single object, not a list, so no list
     * adapter wraps it.
     */
    static final TypeAdapter<InviteListInfoDataBean> inviteListInfoDataBeanAdapter = new ParcelableAdapter<>(null);

    static final Parcelable.Creator<InviteListInfo> CREATOR = new Parcelable.Creator<InviteListInfo>() {
        @Override
        public InviteListInfo createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            InviteListInfoDataBean pd = inviteListInfoDataBeanAdapter.readFromParcel(parcel);
            return new InviteListInfo(result, pd);
        }

        @Override
        public InviteListInfo[] newArray(int size) {
            return new InviteListInfo[size];
        }
    };

    private PaperParcelInviteListInfo() {
    }

    static void writeToParcel(InviteListInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        inviteListInfoDataBeanAdapter.writeToParcel(target.getPd(), dest, flags);
    }
}
