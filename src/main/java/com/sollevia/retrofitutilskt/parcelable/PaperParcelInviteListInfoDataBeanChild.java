/*
 * Stores an InviteListInfoDataBeanChild as two strings, NAME then CREATE_TIME, and reads them back
 * in that order to rebuild it. Both values are strings, so reversing the order on one side would
 * not fail; it would swap the two values.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for InviteListInfoDataBeanChild: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelInviteListInfoDataBeanChild {
    static final Parcelable.Creator<InviteListInfoDataBeanChild> CREATOR = new Parcelable.Creator<InviteListInfoDataBeanChild>() {
        @Override
        public InviteListInfoDataBeanChild createFromParcel(Parcel parcel) {
            String NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String CREATE_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new InviteListInfoDataBeanChild(NAME, CREATE_TIME);
        }

        @Override
        public InviteListInfoDataBeanChild[] newArray(int size) {
            return new InviteListInfoDataBeanChild[size];
        }
    };

    private PaperParcelInviteListInfoDataBeanChild() {
    }

    /**
     * These writes set the layout createFromParcel reads, so they must stay in this order.
     */
    static void writeToParcel(InviteListInfoDataBeanChild target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getNAME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCREATE_TIME(), dest, flags);
    }
}
