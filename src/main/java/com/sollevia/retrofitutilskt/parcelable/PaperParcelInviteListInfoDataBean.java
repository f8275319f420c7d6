/*
 * Parcels an InviteListInfoDataBean whose only content is a list of InviteListInfoDataBeanChild
 * items. A static list adapter, built on a per-element adapter, writes the list and reads it back.
 * The bean's whole parcel form is that one list.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

/**
 * Parcel helper for InviteListInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelInviteListInfoDataBean {
    static final TypeAdapter<InviteListInfoDataBeanChild> inviteListInfoDataBeanChildAdapter = new ParcelableAdapter<>(null);

    /**
     * Built from the element adapter declared just above. Static fields initialise in textual
     * order, so this declaration must stay after it.
     */
    static final TypeAdapter<List<InviteListInfoDataBeanChild>> inviteListInfoDataBeanChildListAdapter = new ListAdapter<>(inviteListInfoDataBeanChildAdapter);

    static final Parcelable.Creator<InviteListInfoDataBean> CREATOR = new Parcelable.Creator<InviteListInfoDataBean>() {
        @Override
        public InviteListInfoDataBean createFromParcel(Parcel parcel) {
            // The list is the only value, so this read consumes everything the bean wrote.
            List<InviteListInfoDataBeanChild> list = inviteListInfoDataBeanChildListAdapter.readFromParcel(parcel);
            return new InviteListInfoDataBean(list);
        }

        @Override
        public InviteListInfoDataBean[] newArray(int size) {
            return new InviteListInfoDataBean[size];
        }
    };

    private PaperParcelInviteListInfoDataBean() {
    }

    static void writeToParcel(InviteListInfoDataBean target, Parcel dest, int flags) {
        inviteListInfoDataBeanChildListAdapter.writeToParcel(target.getList(), dest, flags);
    }
}
