/*
 * Parcels a UserBalanceInfoDataBean field by field: six strings, two ints placed among them, and
 * the child list just before the last string, with CREATOR reading in exactly the order
 * writeToParcel writes. Strings and the list go through shared static adapters, while the two ints
 * use plain Parcel calls. The list adapter wraps the element adapter, so each child passes through
 * that adapter.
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
 * Parcel helper for UserBalanceInfoDataBean: the constructor properties in declaration order, read back
 * in the same order.
 */
final class PaperParcelUserBalanceInfoDataBean {
    /**
     * Shared by every read and write; the list adapter below is built from it.
     */
    static final TypeAdapter<UserBalanceInfoChild> userBalanceInfoChildAdapter = new ParcelableAdapter<>(null);

    /**
     * Declared after the element adapter because static fields initialize top to bottom; referring
     * to it before its declaration would not compile.
     */
    static final TypeAdapter<List<UserBalanceInfoChild>> userBalanceInfoChildListAdapter = new ListAdapter<>(userBalanceInfoChildAdapter);

    static final Parcelable.Creator<UserBalanceInfoDataBean> CREATOR = new Parcelable.Creator<UserBalanceInfoDataBean>() {
        @Override
        public UserBalanceInfoDataBean createFromParcel(Parcel parcel) {
            String END_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String FROM_TIME = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String PAGE_SIZE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // startNo sits between PAGE_SIZE and USER_ID on both sides. Reading a string at this
            // position instead would consume the int's bytes and shift everything after it.
            int startNo = parcel.readInt();
            String USER_ID = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // pageSize is an int kept apart from the PAGE_SIZE string read above; both travel in
            // the parcel.
            int pageSize = parcel.readInt();
            String PAGE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List<UserBalanceInfoChild> list = userBalanceInfoChildListAdapter.readFromParcel(parcel);
            String BALANCE = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new UserBalanceInfoDataBean(END_TIME, FROM_TIME, PAGE_SIZE, startNo, USER_ID, pageSize, PAGE, list, BALANCE);
        }

        @Override
        public UserBalanceInfoDataBean[] newArray(int size) {
            return new UserBalanceInfoDataBean[size];
        }
    };

    private PaperParcelUserBalanceInfoDataBean() {
    }

    static void writeToParcel(UserBalanceInfoDataBean target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getEND_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getFROM_TIME(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAGE_SIZE(), dest, flags);
        dest.writeInt(target.getStartNo());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUSER_ID(), dest, flags);
        dest.writeInt(target.getPageSize());
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPAGE(), dest, flags);
        userBalanceInfoChildListAdapter.writeToParcel(target.getList(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBALANCE(), dest, flags);
    }
}
