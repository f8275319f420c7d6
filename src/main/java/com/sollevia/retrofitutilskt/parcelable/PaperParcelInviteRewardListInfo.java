/*
 * Writes an InviteRewardListInfo as its result string and then its list of InviteRewardListItem
 * entries. CREATOR reads them back in the same order to construct it. The list adapter wraps a
 * per-element adapter, and both are static fields shared by the writer and the reader.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Parcel helper for InviteRewardListInfo: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelInviteRewardListInfo {
    static final TypeAdapter<InviteRewardListItem> inviteRewardListItemAdapter = new ParcelableAdapter<>(null);

    /**
     * Must stay declared after the element adapter it wraps, since static initializers run top to
     * bottom.
     */
    static final TypeAdapter<List<InviteRewardListItem>> inviteRewardListItemListAdapter = new ListAdapter<>(inviteRewardListItemAdapter);

    static final Parcelable.Creator<InviteRewardListInfo> CREATOR = new Parcelable.Creator<InviteRewardListInfo>() {
        @Override
        public InviteRewardListInfo createFromParcel(Parcel parcel) {
            String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Read second, to match writeToParcel, where the list follows result.
            List<InviteRewardListItem> list = inviteRewardListItemListAdapter.readFromParcel(parcel);
            return new InviteRewardListInfo(result, list);
        }

        @Override
        public InviteRewardListInfo[] newArray(int size) {
            return new InviteRewardListInfo[size];
        }
    };

    private PaperParcelInviteRewardListInfo() {
    }

    static void writeToParcel(InviteRewardListInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        inviteRewardListItemListAdapter.writeToParcel(target.getList(), dest, flags);
    }
}
