/*
 * Parcels a CashHistoryListInfo as a status flag, a message string and a list of
 * CashHistoryListInfoDataBean records. The flag is stored as an int, and the list goes through
 * DATA_LIST_ADAPTER, which applies DATA_BEAN_ADAPTER to each element. Both directions share these
 * static adapters and the same three-step order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCashHistoryListInfo {
    static final TypeAdapter<CashHistoryListInfoDataBean> DATA_BEAN_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Depends on DATA_BEAN_ADAPTER being initialized first, which its earlier declaration
     * guarantees.
     */
    static final TypeAdapter<List<CashHistoryListInfoDataBean>> DATA_LIST_ADAPTER =
            new ListAdapter<>(DATA_BEAN_ADAPTER);

    static final Parcelable.Creator<CashHistoryListInfo> CREATOR =
            new Parcelable.Creator<CashHistoryListInfo>() {
                @Override public CashHistoryListInfo createFromParcel(Parcel parcel) {
                    // A stored 1 yields true; 0, or any other int, yields false.
                    boolean status = (parcel.readInt() == 1);
                    String message = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    List<CashHistoryListInfoDataBean> data = DATA_LIST_ADAPTER.readFromParcel(parcel);
                    return new CashHistoryListInfo(status, message, data);
                }

                @Override public CashHistoryListInfo[] newArray(int size) {
                    return new CashHistoryListInfo[size];
                }
            };

    private PaperParcelCashHistoryListInfo() {}

    static void writeToParcel(CashHistoryListInfo target, Parcel dest, int flags) {
        // Status goes first because CREATOR reads this int before the message string.
        dest.writeInt(target.getStatus() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMessage(), dest, flags);
        DATA_LIST_ADAPTER.writeToParcel(target.getData(), dest, flags);
    }
}
