/*
 * Stores an InviteRewardListItem as two strings, TIME then MONEY, and rebuilds it by reading them
 * in the same order. Both values are strings, so an order mismatch between the two sides would not
 * throw; it would swap TIME and MONEY.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for InviteRewardListItem: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelInviteRewardListItem {
    static final Parcelable.Creator<InviteRewardListItem> CREATOR = new Parcelable.Creator<InviteRewardListItem>() {
        @Override
        public InviteRewardListItem createFromParcel(Parcel parcel) {
            String TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String MONEY = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new InviteRewardListItem(TIME, MONEY);
        }

        @Override
        public InviteRewardListItem[] newArray(int size) {
            return new InviteRewardListItem[size];
        }
    };

    private PaperParcelInviteRewardListItem() {
    }

    /**
     * The write order sets the layout: createFromParcel reads TIME first and MONEY second.
     */
    static void writeToParcel(InviteRewardListItem target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMONEY(), dest, flags);
    }
}
