/*
 * Parcels a CancelOrderReasonInfo as a result string, a list of CancelOrderReasonInfoCause entries
 * and a duty string, in that order. CAUSE_ADAPTER handles a single cause, and CAUSE_LIST_ADAPTER
 * wraps it for the list, so every list element goes through the same per-item adapter.
 * writeToParcel and CREATOR walk the three fields in the same order.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCancelOrderReasonInfo {
    static final TypeAdapter<CancelOrderReasonInfoCause> CAUSE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Built from CAUSE_ADAPTER, which therefore has to be declared above it; in the reverse order
     * the simple-name reference would be an illegal forward reference and would not compile.
     */
    static final TypeAdapter<List<CancelOrderReasonInfoCause>> CAUSE_LIST_ADAPTER = new ListAdapter<>(CAUSE_ADAPTER);

    static final Parcelable.Creator<CancelOrderReasonInfo> CREATOR =
            new Parcelable.Creator<CancelOrderReasonInfo>() {
                @Override public CancelOrderReasonInfo createFromParcel(Parcel parcel) {
                    String result = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    List<CancelOrderReasonInfoCause> causeList = CAUSE_LIST_ADAPTER.readFromParcel(parcel);
                    String duty = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    return new CancelOrderReasonInfo(result, causeList, duty);
                }

                @Override public CancelOrderReasonInfo[] newArray(int size) {
                    return new CancelOrderReasonInfo[size];
                }
            };

    private PaperParcelCancelOrderReasonInfo() {}

    /**
     * The middle list sits between two strings, so the list must be read in full before duty can
     * be read.
     */
    static void writeToParcel(CancelOrderReasonInfo target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getResult(), dest, flags);
        CAUSE_LIST_ADAPTER.writeToParcel(target.getCauseList(), dest, flags);
        // getDUTY supplies the value that CREATOR reads into duty, the third and last field.
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDUTY(), dest, flags);
    }
}
