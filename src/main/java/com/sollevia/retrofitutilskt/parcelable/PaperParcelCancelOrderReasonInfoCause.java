/*
 * Reads and writes a CancelOrderReasonInfoCause as three parcel values in a fixed order: the cause
 * string, the enable flag as an int, and the id int.
 */
package com.sollevia.retrofitutilskt.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCancelOrderReasonInfoCause {
    static final Parcelable.Creator<CancelOrderReasonInfoCause> CREATOR =
            new Parcelable.Creator<CancelOrderReasonInfoCause>() {
                @Override public CancelOrderReasonInfoCause createFromParcel(Parcel parcel) {
                    String cause = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
                    // enable comes back true only for a stored 1; writeToParcel writes 1 or 0, so
                    // a round trip keeps the flag.
                    boolean enable = parcel.readInt() == 1;
                    int id = parcel.readInt();
                    return new CancelOrderReasonInfoCause(cause, enable, id);
                }

                @Override public CancelOrderReasonInfoCause[] newArray(int size) {
                    return new CancelOrderReasonInfoCause[size];
                }
            };

    private PaperParcelCancelOrderReasonInfoCause() {}

    /**
     * A new field has to go at the same position here and in CREATOR; appending after id in both
     * methods keeps the existing values aligned.
     */
    static void writeToParcel(CancelOrderReasonInfoCause target, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCAUSE(), dest, flags);
        dest.writeInt(target.isEnable() ? 1 : 0);
        dest.writeInt(target.getID());
    }
}
